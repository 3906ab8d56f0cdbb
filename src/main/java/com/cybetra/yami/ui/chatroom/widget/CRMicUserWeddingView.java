/*
 * Renders one seat of a wedding-themed voice room from a CRMicListBean: the role label (host,
 * groomsman, bridesmaid, groom or bride), avatar, voice wave, door image, countdown, and the cap
 * and wings badges for the users named in highestUser. bindData and setMicInfo store the bean and
 * the seat index, then both call updateSeatView, which rewrites every part of the seat on each
 * call in a fixed order. setHeightConsumeUser and setGiftHighestUser supply highestUser, which
 * updateSeatView reads for the badges. The view owns one countdown timer; detaching cancels it,
 * and the next attach rebuilds it by running updateSeatView again.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.chatroom.MicUserView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;

/**
 * 婚礼麦位
 */
public class CRMicUserWeddingView extends FrameLayout implements MicUserView {
    /**
     * Voice wave around the avatar. It is hidden for bean number 0, and it is started or reset
     * from the mic switch, the ban state and the volume.
     */
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    /**
     * Returned by getTargetUserView. updateSeatView also uses it to show or hide the card image
     * from cardUrl.
     */
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    //头像框
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    @BindView(R.id.tv_role)
    TextView tvRole;
    /**
     * Shown only while banMicState is 1 (see updateBanMicState) and hidden otherwise.
     */
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel; // 主持 / 新郎 / 新娘 / 伴郎 / 伴娘
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    /**
     * Holds mTvTimer. It is visible only while a bridesmaid countdown or the groom/bride 表白中 text
     * is shown.
     */
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;

    /**
     * Cap badge. Its visibility depends on seatType, highestUser and whether the seat's customerId
     * matches consumerId.
     */
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;
    final Context context;

    /**
     * The last bean rendered. onAttachedToWindow renders it again after a detach cancelled its
     * timer.
     */
    private CRMicListBean micBean;
    /**
     * Room type. updateSeatView shows doors only when this is at most 2, runs bridesmaid
     * countdowns only when it is 2, and shows 表白中 for the groom and bride only when it is 4.
     */
    private int micType;
    /**
     * bindData makes this zero-based (bean number minus 1); setMicInfo stores it as given. 0 is
     * the host, 1-4 groomsmen, 5-8 bridesmaids, 9 the groom and 10 the bride.
     */
    int seatNumber;//座位号
    //门的状态
    private int doorIndex;

    private String bindKey = null;
    private GiftHighestUserBean highestUser;
    private String capUserId = null;//上次显示帽子的用户id
    private String wingsUserId = null;//上次显示翅膀的用户id
    /**
     * bindData checks only the first slot and setMicInfo checks all three. A zero in any checked
     * slot registers another layout listener.
     */
    int[] location = new int[3];
    /**
     * Gates the badges: only seat types 0, 2 and 3 may show the cap or the wings.
     */
    private int seatType = 0;

    private View rootView;
    /**
     * Read from the first attribute of the styleable. 0 inflates view_cr_mic_wedding with the
     * smaller sizes; any other value inflates the top variant.
     */
    private int layoutMode;
    /**
     * Looked up only in the non-zero layout mode, separately from the ButterKnife binding.
     */
    ImageView doorView;

    /**
     * Inset for the free and locked placeholder icons: 14dp in layout 0, 18dp otherwise. Occupied
     * seats reset it to 0.
     */
    private int paddingSize;
    int wingsSize;
    private int cornerRadius;
    /**
     * At most one timer is live, because every start cancels the previous one first.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set only when a detach cancelled a running timer, so an attach renders again only in that
     * case.
     */
    private boolean timerStoppedOnDetach = false;
    private int reserved;

    /**
     * All three backgrounds are built once in the constructor with the 15dp corner radius and
     * reused on every label update.
     */
    private final Drawable transparentBg;
    private final Drawable blueBg;
    private final Drawable pinkBg;

    /**
     * Chooses the layout from layoutMode, inflates it into this view and binds the views. An
     * exception in that block is printed, and the constructor then goes on to set sizes and
     * backgrounds.
     */
    public CRMicUserWeddingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        try {
            // Attribute index 0 of the styleable. It is 0 when the attribute is absent.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
            layoutMode = a.getInt(0, 0);
            a.recycle();

            if (layoutMode == 0) {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_wedding, this);
            } else {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_wedding_top, this);
                doorView = rootView.findViewById(R.id.iv_door);
            }

            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        paddingSize = com.cybetra.yami.common.utils.DensityUtils.dp2px(context, layoutMode == 0 ? 14 : 18);
        wingsSize = com.cybetra.yami.common.utils.DensityUtils.dp2px(context, layoutMode == 0 ? 45 : 60);
        cornerRadius = com.cybetra.yami.common.utils.DensityUtils.dp2px(context, 15);

        // 预创建静态背景
        transparentBg = DrawableUtils.createSolidRoundRectFromHex("#33FFFFFF", cornerRadius);
        blueBg = DrawableUtils.createSolidRoundRectFromHex("#31B3FF", cornerRadius);
        pinkBg = DrawableUtils.createSolidRoundRectFromHex("#FF5E95", cornerRadius);
    }

    /**
     * Adds a new UserMicLocationListener for this view on every call; callers run this only when
     * the location array still has zeros.
     */
    private void getLocationXY() {
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new UserMicLocationListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rendering again restarts the countdown from the micBean.seconds value held now, since
        // the old timer was discarded on detach.
        if (timerStoppedOnDetach) {
            timerStoppedOnDetach = false;
            if (micBean != null) {
                updateSeatView(micBean);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops ticks against a detached view, and the flag tells the next attach to
        // rebuild the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timerStoppedOnDetach = true;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public void setBoosSeat() {

    }

    @Override
    public void setArguments(Bundle args) {

    }

    /**
     * Only stores the user; the badges change at the next occupied updateSeatView.
     */
    @Override
    public void setGiftHighestUser(GiftHighestUserBean highestUser) {
        this.highestUser = highestUser;
    }

    /**
     * Stores highestUser and updates the badges at once. The cap follows consumerId and the wings
     * follow incomerId; each shows only when it equals this seat's non-empty customerId and
     * seatType is 0, 2 or 3. Example: consumerId "a", customerId "a" and seatType 2 show the cap,
     * while seatType 1 hides it.
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean highestUser) {

        this.highestUser = highestUser;
        // With no user or no seat bean neither badge can match, so both are hidden and the
        // remembered ids are left as they were.
        if (highestUser == null || micBean == null) {
            mHeadCap.setVisibility(INVISIBLE);
            mHeadWings.setVisibility(INVISIBLE);
            return;
        }
        if (TextUtils.equals(highestUser.consumerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) {
            if (seatType == 0 || seatType == 2 || seatType == 3) {
                mHeadCap.setVisibility(VISIBLE);
                // Static frame first. It is replaced by the one-shot animation below only when
                // consumerId differs from the one seen on the last call.
                mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
                //同一用户不重复播放动画
                if (!TextUtils.equals(highestUser.consumerId, capUserId)) {
                    mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                    // The cast relies on anim_cr_gift_cap being an animation-list drawable.
                    AnimationDrawable animationDrawable = (AnimationDrawable) mHeadCap.getDrawable();
                    // One-shot, so the animation stops on its last frame instead of looping.
                    animationDrawable.setOneShot(true);
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            } else {
                if (mHeadCap.getVisibility() == VISIBLE) {
                    mHeadCap.setVisibility(INVISIBLE);
                }
            }
        } else {
            if (mHeadCap.getVisibility() == VISIBLE) {
                mHeadCap.setVisibility(INVISIBLE);
            }
        }
        if (TextUtils.equals(highestUser.incomerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) {
            if (seatType == 0 || seatType == 2 || seatType == 3) {
                mHeadWings.setVisibility(VISIBLE);
                // Static wings first; the animation replaces it only when incomerId has changed
                // since the last call.
                mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
                if (!TextUtils.equals(highestUser.incomerId, wingsUserId)) {
                    mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mHeadWings.getDrawable();
                    animationDrawable.setOneShot(true);
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            } else {
                if (mHeadWings.getVisibility() == VISIBLE) {
                    mHeadWings.setVisibility(INVISIBLE);
                }
            }
        } else {
            if (mHeadWings.getVisibility() == VISIBLE) {
                mHeadWings.setVisibility(INVISIBLE);
            }
        }
        // The ids are remembered even when the badge is hidden, so a user who stays on top is not
        // animated again on later calls.
        capUserId = highestUser.consumerId;
        wingsUserId = highestUser.incomerId;
    }

    /**
     * Stores the room type, door index and seat type, turns the 1-based bean number into the
     * zero-based seatNumber, and renders. Example: number 11 gives seatNumber 10, the bride seat.
     */
    @Override
    public void bindData(CRMicListBean micBean, String bindKey, int mRoomType, int position, int mSeatType) {
        LogUtils.debug("bindData======Friends============    " + micBean.number + "    =================");
        // A zero first slot means the seat's position is not yet known, so a layout listener is
        // added.
        if (location[0] == 0) {
            getLocationXY();
        }
        this.bindKey = bindKey;
        this.micBean = micBean;
        this.micType = mRoomType;
        this.doorIndex = position;//门的不同状态
        seatNumber = this.micBean.number - 1; // number 从1开始
        this.seatType = mSeatType;
        updateSeatView(this.micBean);
    }

    /**
     * Rebuilds the seat in stages: role labels from seatNumber and micState; reset of the frame,
     * mic icon, cap and wings; card; voice wave; door countdown or status text; then the avatar by
     * micState. Later stages overwrite earlier ones. For example, the occupied case relabels
     * tvNickLabel and replaces its transparent background with a colour by sex.
     */
    public void updateSeatView(CRMicListBean micBean) {
        int micState = micBean.micState;
        // Number 0 hides the wave. It is shown again only if it was INVISIBLE, so a GONE wave
        // stays hidden.
        if (micBean.number == 0) {
            mHeadWaveView.setVisibility(View.INVISIBLE);
        } else if (mHeadWaveView.getVisibility() == View.INVISIBLE) {
            mHeadWaveView.setVisibility(View.VISIBLE);
        }
        // 座位号
        if (seatNumber == 0) {
//主持人
            mNickName.setText("主持人");

            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(transparentBg);
            updateLabelLayout(false, micState);
        } else if (seatNumber > 4) {
// 新郎、新娘、伴娘
            if (seatNumber == 9) {
                tvNickLabel.setText("新郎");
            } else if (seatNumber == 10) {
                tvNickLabel.setText("新娘");
                // Doors appear only on the bride seat, and only while it is occupied with micType
                // at most 2. doorIndex 0-3 picks one of four images and 4 hides the door; any
                // other value leaves it visible with its previous image.
                if (micType <= 2) {
                    if (micState == 1) {
                        doorView.setVisibility(View.VISIBLE);
                        switch (doorIndex) {
                            case 0:
                                doorView.setImageResource(R.mipmap.ic_wedding_door1);
                                break;
                            case 1:
                                doorView.setImageResource(R.mipmap.ic_wedding_door2);
                                break;
                            case 2:
                                doorView.setImageResource(R.mipmap.ic_wedding_door3);
                                break;
                            case 3:
                                doorView.setImageResource(R.mipmap.ic_wedding_door4);
                                break;
                            case 4:
                                doorView.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        doorView.setVisibility(View.GONE);
                    }
                } else {
                    doorView.setVisibility(View.GONE);
                }
            } else {
                // Occupied bridesmaid seats 5-8 show their position 1-4 in the label (seatNumber 7
                // shows 3) with the role word in tvRole. Empty ones put the role word in the label
                // instead.
                if (micState == 1) {
                    tvRole.setText("伴娘");
                    tvRole.setTextColor(0xFFFF5E95);
                    tvRole.setVisibility(View.VISIBLE);
                    tvNickLabel.setText(String.valueOf(seatNumber - 4));
                } else {
                    tvNickLabel.setText("伴娘");
                    tvRole.setVisibility(View.GONE);
                }
            }
            tvNickLabel.setBackground(transparentBg);
            updateLabelLayout(true, micState);
            mNickName.setText(null);

        } else {
            // Seats 1-4, and any value not caught above, are groomsmen numbered by seatNumber
            // itself.
            if (micState == 1) {
                tvRole.setText("伴郎");
                tvRole.setTextColor(0xFF31B3FF);
                tvRole.setVisibility(View.VISIBLE);
                tvNickLabel.setText(String.valueOf(seatNumber));
            } else {
                tvNickLabel.setText("伴郎");
                tvRole.setVisibility(View.GONE);
            }
            tvNickLabel.setBackground(transparentBg);
            updateLabelLayout(true, micState);
            mNickName.setText(null);
        }
        // Reset before the state switch; the occupied case shows whichever of these the bean and
        // highestUser call for.
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        mMicOpen.setVisibility(View.GONE);
        mHeadWings.setVisibility(View.GONE);
        mHeadCap.setVisibility(View.GONE);
        // 微动卡
        if (!TextUtils.isEmpty(micBean.cardUrl)) {
            view_svga_emoji.loadCardImage(micBean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }

        //麦位声音波动 & 禁麦
        if (micBean.micSwitch == 0 || micBean.banMicState == 1 || micBean.volume <= 10) {
            // The wave stops when the mic is switched off, banned, or at volume 10 or less; volume
            // 11 keeps it running.
            mHeadWaveView.reset();
        } else {
            mHeadWaveView.setColor(R.color.color_47D68F);
            mHeadWaveView.setInitialRadius(com.cybetra.yami.common.utils.DensityUtils.dp2px(context, 22));
            mHeadWaveView.start();
        }

        //  门的处理
        if (seatNumber >= 5 && seatNumber <= 8) {// 伴娘座
            // Freeing a bridesmaid seat clears the countdown flags stored on the bean and cancels
            // the timer.
            if (micState == 0) {//空闲
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
                micBean.isCountDown = false;
                micBean.countDownUserId = "";
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            } else {//不为空闲
                // A countdown runs only with seconds left and only in micType 2. Every other case
                // clears it the same way as a free seat.
                if (micBean.seconds > 0) {
                    if (micType == 2) {
                        mLlTimer.setVisibility(View.VISIBLE);
                        mTvTimer.setText("堵门中(" + micBean.seconds + "s)");
                        micBean.isCountDown = true;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }

                        // Seconds become milliseconds, so 30 gives a 30000 ms timer. The timer
                        // receives this view and the bean, and the previous one was cancelled just
                        // above.
                        int temp = micBean.seconds;//获取定时秒数
                        countDownTimer = new MicWeddingCountDownTimer(this, temp * 1000, 1000L, micBean);//第一个参数为 计数总时长 ，第二个计数单位时长
                        countDownTimer.start();
                    } else {
                        mLlTimer.setVisibility(View.GONE);
                        mTvTimer.setText("");
                        micBean.isCountDown = false;
                        micBean.countDownUserId = "";
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }

                } else {
                    mLlTimer.setVisibility(View.GONE);
                    mTvTimer.setText("");
                    micBean.isCountDown = false;
                    micBean.countDownUserId = "";
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }

                }
            }
        } else {
            //显示倒计时 or 表白中
            if (micState == 0) {//空闲
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
            } else {
                // The groom and bride show 表白中 only when occupied in micType 4. No timer is
                // started for it.
                if (seatNumber == 9 || seatNumber == 10) {//新郎新娘
                    if (micType == 4) {
                        mLlTimer.setVisibility(View.VISIBLE);
                        mTvTimer.setText("表白中");
                    } else {
                        mLlTimer.setVisibility(View.GONE);
                        mTvTimer.setText("");
                    }
                } else {
                    mLlTimer.setVisibility(View.GONE);
                    mTvTimer.setText("");
                }
            }
        }
        // Avatar by micState: 0 (free) and 2 (locked) show a padded placeholder, and 1 shows the
        // user. Other values leave the avatar as it was.
        switch (micState) {
            case 0://空闲
                mHeadView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_f_m);
                mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                break;
            case 1://有人
                mHeadView.setVisibility(View.VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                // Clears the placeholder background. The avatar image itself is set 80 ms later by
                // a DelayedSeatUpdate posted with this view and bean, and earlier posts are not
                // removed here.
                mHeadView.setBackground(null);

                // 微微延迟一下头像更新
                mHeadView.postDelayed(new DelayedSeatUpdate(this, micBean), 80);

                // Repeats the first-stage labelling so that tvRole shows for every occupied
                // bridesmaid and groomsman, whatever the first stage decided.
                if (seatNumber == 0) {
//主持人
                    tvNickLabel.setText("主持");
                    updateLabelLayout(false, micState);
                } else if (seatNumber > 4) {
// 新郎、新娘、伴娘
                    if (seatNumber == 9) {
                        tvNickLabel.setText("新郎");
                    } else if (seatNumber == 10) {
                        tvNickLabel.setText("新娘");
                    } else {
                        tvRole.setText("伴娘");
                        tvRole.setTextColor(0xFFFF5E95);
                        tvRole.setVisibility(View.VISIBLE);
                        tvNickLabel.setText(String.valueOf(seatNumber - 4));
                    }
                    updateLabelLayout(true, micState);
                } else {
                    tvRole.setText("伴郎");
                    tvRole.setTextColor(0xFF31B3FF);
                    tvRole.setVisibility(View.VISIBLE);
                    tvNickLabel.setText(String.valueOf(seatNumber));
                    updateLabelLayout(true, micState);
                }

                // Sex 1 gets the blue label; every other value, including 0, gets pink.
                if (micBean.sex == 1) {
                    tvNickLabel.setBackground(blueBg);
                } else {
                    tvNickLabel.setBackground(pinkBg);
                }
                mNickName.setText(micBean.nickName);
                updateBanMicState(micBean.banMicState);
                //头像框
                ivUserHeadFrameUrl.setVisibility(!TextUtils.isEmpty(micBean.headFrameUrl) ? VISIBLE : GONE);
                // The frame loads only for a non-empty URL; an empty one keeps the view hidden by
                // the line above.
                if (!TextUtils.isEmpty(micBean.headFrameUrl)) {
                    ImageLoader.load(ivUserHeadFrameUrl, micBean.headFrameUrl);
                }
                //叠加 帽子和翅膀
                if (TextUtils.isEmpty(micBean.customerId) || null == highestUser || !(seatType == 0 || seatType == 2 || seatType == 3)) {
                    // An empty customerId, no highestUser, or a seat type other than 0, 2 or 3
                    // hides both badges and returns, which ends updateSeatView.
                    mHeadCap.setVisibility(INVISIBLE);
                    mHeadWings.setVisibility(INVISIBLE);
                    return;
                }
                // Static images only here; the one-shot animations play only from
                // setHeightConsumeUser.
                setBadge(mHeadCap, 1, TextUtils.equals(highestUser.consumerId, micBean.customerId));
                setBadge(mHeadWings, 2, TextUtils.equals(highestUser.incomerId, micBean.customerId));
                break;
            case 2://锁麦
                mHeadView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                mHeadView.setImageResource(R.mipmap.icon_cr_f_m_suoding);
                mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                break;
        }
    }

    /**
     * Unlike bindData, this stores number as seatNumber unchanged, so callers pass the zero-based
     * index.
     */
    @Override
    public void setMicInfo(CRMicListBean micInfo, int number, boolean isInRedEnvelope) {
        if (location[0] == 0 || location[1] == 0 || location[2] == 0) {
            getLocationXY();
        }
        micBean = micInfo;
        seatNumber = number;
        updateSeatView(micBean);
    }

    /**
     * @param capOrWings 1 帽子，2 翅膀
     */
    private void setBadge(ImageView imView, int capOrWings, boolean visible) {
        // Any capOrWings other than 1 or 2 changes nothing. Hidden badges are INVISIBLE, so they
        // keep their layout space.
        if (capOrWings == 1) {
            if (visible) {
                imView.setImageResource(R.mipmap.icon_cr_cap_0011);
                imView.setVisibility(VISIBLE);
            } else {
                imView.setVisibility(INVISIBLE);
            }
        } else if (capOrWings == 2) {
            if (visible) {
                imView.setImageResource(R.mipmap.icon_cr_wings_0012);
                imView.setVisibility(VISIBLE);
            } else {
                imView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Only a numbered seat label (seatInfo) in layout 0 while occupied becomes a fixed 12dp square
     * with no padding, sized for the single digits 1-4. Every other case wraps its content with
     * 4dp by 1dp padding.
     */
    private void updateLabelLayout(boolean seatInfo, int micState) {
        ViewGroup.LayoutParams params = tvNickLabel.getLayoutParams();
        if (params != null) {
            if (seatInfo) {
                if (layoutMode == 0) {
                    if(micState == 1){//有人状态
                        params.width = DensityUtils.dp2px(12);
                        params.height = DensityUtils.dp2px(12);
                        tvNickLabel.setPadding(0, 0, 0, 0);
                    }else{//其他状态
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tvNickLabel.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(1), DensityUtils.dp2px(4), DensityUtils.dp2px(1));
                    }
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tvNickLabel.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(1), DensityUtils.dp2px(4), DensityUtils.dp2px(1));
                }
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dp2px(4), DensityUtils.dp2px(1), DensityUtils.dp2px(4), DensityUtils.dp2px(1));
            }

            // Setting the params again makes the label request a new layout, so the size change
            // takes effect.
            tvNickLabel.setLayoutParams(params);
        }
    }

    @Override
    public void updateBanMicState(int banMicState) {
        // 被禁麦时显示闭麦图标
        if (banMicState == 1) {
            // Called from the occupied case after the reset to GONE, so the icon ends up visible
            // or INVISIBLE there.
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void stopWave() {
        mHeadWaveView.reset();
    }

    @Override
    public void updateVolume(CRMicListBean wifi) {
        // Only starts the wave, for an unbanned, occupied seat with volume above 10. Other updates
        // leave it as it is until stopWave or updateSeatView resets it.
        if (wifi.banMicState == 0) {
            if (wifi.micState == 1 && wifi.volume > 10) {
                mHeadWaveView.setColor(R.color.color_47D68F);
                mHeadWaveView.setInitialRadius(com.cybetra.yami.common.utils.DensityUtils.dp2px(context, 22));
                mHeadWaveView.start();
            }
        }
    }

    @Override
    public void addLoveValue(int i, boolean z) {
    }

    @Override
    public void setLoveValue(CRMicListBean m, TextView tv, boolean useHighest) {
    }
}
