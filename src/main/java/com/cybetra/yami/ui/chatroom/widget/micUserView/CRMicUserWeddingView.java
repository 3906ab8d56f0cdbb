/*
 * Renders one seat of a wedding-themed voice room: the constructor inflates one of two layouts,
 * chosen by a styled attribute, and binds its child views. bindData or bindUser then store the
 * seat's CRMicListBean, position and room state and call refreshMic, which redraws the labels,
 * door image, countdown, avatar, frame and badges from those values. refreshMic maps seat
 * positions to roles: 0 is host, 1–4 are groomsmen, 5–8 are bridesmaids, 9 is groom and 10 is
 * bride. Gift-ranking data arrives separately through setGiftHighestUser or setHeightConsumeUser,
 * and refreshMic reads it to decide the cap and wings badges. The view owns one countdown timer,
 * which is cancelled on detach and rebuilt on reattach if the bean still flags a running
 * countdown.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.utils.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.mic.view.MicUserViewCallback;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.GradientUtils;

public class CRMicUserWeddingView extends BaseMicUserView implements MicUserViewCallback {
    final Context mContext;
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;
    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    //头像框动态用SVGA展示播放
    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;

    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;
    @BindView(R.id.iv_mic_state)
    ImageView ivMicState;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;

    /**
     * 视图的根节点
     */
    private View rootView;
    /**
     * Read from the first attribute of the CRMicUserWeddingView styleable: 0 picks the standard
     * layout, and any other value picks the top layout, which also carries the door image and the
     * larger label and cap sizes.
     */
    private int layoutStyle;
    /**
     * Looked up only for the top layout; with layoutStyle 0 it stays null.
     */
    ImageView doorView;

    /**
     * The cap and wings badges are shown only when roleType is 0, 2 or 3.
     */
    private int roleType = 0;
    /**
     * Room-level state that only bindData sets; bindUser leaves these fields as they were.
     */
    private int seatState;
    private int doorType;

    private int slotIndex;

    CRMicListBean micListBean;
    /**
     * Zero-based seat index: bindData derives it as number - 1, while bindUser takes it as given.
     */
    int micPosition;

    private int nickLabelSize;
    int capSize;
    private int cornerRadius;
    /**
     * Pill backgrounds for the seat label: neutral for empty seats and the host, and blue or pink
     * for an occupied seat depending on sex.
     */
    private final Drawable defaultBg;
    private final Drawable maleBg;
    private final Drawable femaleBg;

    /**
     * All entries stay zero until measured; bindData registers the layout listener again while the
     * first entry is 0, and bindUser does so while any entry is 0.
     */
    int[] locationXY = new int[3];

    private String bindTag = null;
    /**
     * Winners seen on the previous setHeightConsumeUser call, so the one-shot cap and wings
     * animations play only when the winner changes.
     */
    private String lastConsumerId = null, lastIncomerId = null;
    private GiftHighestUserBean giftHighestUser;
    /**
     * At most one timer per view: refreshMic cancels any existing timer before creating another,
     * and detach cancels it.
     */
    private CountDownTimer countDownTimer;


    public CRMicUserWeddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        try {
            // Attribute index 0 of the styleable, which defaults to 0 when absent.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
            layoutStyle = typedArray.getInt(0, 0);
            typedArray.recycle();
            if (layoutStyle == 0) {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_wedding, this);
            } else {
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_wedding_top, this);
                doorView = rootView.findViewById(R.id.iv_door);
            }
            // Fills the @BindView fields from the inflated tree; any exception from inflation or
            // binding is printed and not rethrown.
            ButterKnife.bind(this, rootView);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Label and cap sizes grow with the top layout: 14 vs 18 dp for the label and 45 vs 60 dp
        // for the cap.
        nickLabelSize = DpUtils.dp2px(mContext, layoutStyle == 0 ? 14 : 18);
        capSize = DpUtils.dp2px(mContext, layoutStyle == 0 ? 45 : 60);
        cornerRadius = DpUtils.dp2px(mContext, 15);
        defaultBg = GradientUtils.createRoundDrawable("#33FFFFFF", cornerRadius);
        maleBg = GradientUtils.createRoundDrawable("#31B3FF", cornerRadius);
        femaleBg = GradientUtils.createRoundDrawable("#FF5E95", cornerRadius);

        mIvResidentGift.setOnClickListener(new ResidentGiftClickListener(this));
        bindViews(mHeadWaveViewSvg, mHeadWaveView);
    }

    private void getLocationXY() {
        // Adds a new global-layout listener on each call; callers guard it with the locationXY
        // check.
        getViewTreeObserver().addOnGlobalLayoutListener(new LocationLayoutListener(this));
    }

    @Override
    public CRMicListBean getData() {
        return micListBean;
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    /**
     * Does nothing in this view, as do setLoveState, setBossSeat and setArguments; isBossSeat
     * always returns false.
     */
    @Override
    public void setLoveValue(CRMicListBean micListBean, TextView mTvLoveValue, boolean isMale) {
    }

    @Override
    public void setLoveState(int loveState, boolean isBoyBlock) {
    }

    @Override
    public void setHeightConsumeUser(GiftHighestUserBean highestUser) {
        this.giftHighestUser = highestUser;
        // Both a gift winner and a bound seat are needed; otherwise both badges are hidden and the
        // last winner ids stay unchanged, so a winner who returns after a null call does not
        // replay the animation.
        if(this.giftHighestUser == null || micListBean == null){
            mHeadCap.setVisibility(View.INVISIBLE);
            mHeadWings.setVisibility(View.INVISIBLE);
            return;
        }

        // The cap goes to the top consumer when that id matches this seat's non-empty customer id
        // and roleType is 0, 2 or 3.
        if (TextUtils.equals(this.giftHighestUser.consumerId, micListBean.customerId) && !TextUtils.isEmpty(micListBean.customerId) && (roleType == 0 || roleType == 2 || roleType == 3)) {
            mHeadCap.setVisibility(View.VISIBLE);
            // The static frame is set first and stays if the winner is unchanged; for example, a
            // second call with the same consumerId only shows the still image.
            mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
            if (!TextUtils.equals(this.giftHighestUser.consumerId, lastConsumerId)) {
                mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                // The cast requires anim_cr_gift_cap to inflate as an AnimationDrawable; one-shot
                // mode plays it once and stops on its last frame instead of looping.
                AnimationDrawable animationDrawable = (AnimationDrawable) mHeadCap.getDrawable();
                animationDrawable.setOneShot(true);
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            }
        } else {
            if (mHeadCap.getVisibility() == View.VISIBLE) {
                mHeadCap.setVisibility(View.INVISIBLE);
            }
        }
        // The wings follow the same rule, using the top incomer id.
        if (TextUtils.equals(this.giftHighestUser.incomerId, micListBean.customerId) && !TextUtils.isEmpty(micListBean.customerId) && (roleType == 0 || roleType == 2 || roleType == 3)) {
            mHeadWings.setVisibility(View.VISIBLE);
            mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
            if (!TextUtils.equals(this.giftHighestUser.incomerId, lastIncomerId)) {
                mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                AnimationDrawable animationDrawable = (AnimationDrawable) mHeadWings.getDrawable();
                animationDrawable.setOneShot(true);
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            }
        }else {
            if (mHeadWings.getVisibility() == View.VISIBLE) {
                mHeadWings.setVisibility(View.INVISIBLE);
            }
        }
        // Recorded after both checks so the next call compares against this winner.
        lastConsumerId = this.giftHighestUser.consumerId;
        lastIncomerId = this.giftHighestUser.incomerId;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean highestUser) {
        // Only stores the winner; the badges reflect it at the next refreshMic.
        this.giftHighestUser = highestUser;
    }

    @Override
    public void bindData(CRMicListBean micListBean, String bindTag, int seatState, int doorType, int roleType) {
        // micListBean must be non-null, since its number is read at once.
        LogUtils.debug("bindData======Friends============    " + micListBean.number + "    =================");
        if (locationXY[0] == 0) getLocationXY();
        this.bindTag = bindTag;
        this.micListBean = micListBean;
        this.seatState = seatState;
        this.doorType = doorType;
        // Seat number 1 becomes position 0 (host), and number 11 becomes 10 (bride).
        this.micPosition = micListBean.number - 1;
        this.roleType = roleType;
        refreshMic(this.micListBean);
    }

    @Override
    public void setBossSeat() {

    }

    @Override
    public boolean isBossSeat() {
        return false;
    }


    @Override
    public void setArguments(Bundle arguments) {

    }

    @Override
    public void setMicOpen(int isMicOpen) {
        // Only the value 1 shows the icon; any other value hides it while keeping its layout
        // space.
        if (isMicOpen == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }


    public void refreshMic(CRMicListBean mic) {
        // The resident gift icon is shown from its static image whenever the bean carries one.
        if (mic.residentGift != null) {
            mIvResidentGift.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mIvResidentGift, mic.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }
        int micState = mic.micState;
        // Seat number 0 hides the voice wave and stops the SVGA wave; otherwise a wave left
        // invisible is shown again.
        if (mic.number == 0) {
            mHeadWaveView.setVisibility(INVISIBLE);
            mHeadWaveViewSvg.stopAnimation(true);
            mHeadWaveViewSvg.setVisibility(GONE);
        } else {
            if (mHeadWaveView.getVisibility() == INVISIBLE) {
                mHeadWaveView.setVisibility(VISIBLE);
            }
        }
        // This first pass sets labels whatever the seat's occupancy; the micState switch below
        // repeats them for occupied seats and adds the gender colours.
        if (micPosition == 0) {//主持
            mNickName.setText("主持人");
            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(defaultBg);
            updateNickLabelLayout(false, micState);

        } else if (micPosition > 4) {//伴娘、新郎、新娘
            if (micPosition == 9) {
                tvNickLabel.setText("新郎");
            } else if (micPosition == 10) {
                tvNickLabel.setText("新娘");
                // The door is drawn only on the bride seat, while seatState is 2 or lower and
                // micState is 1; doorType 0–3 picks one of four images, 4 hides it, and any other
                // value leaves the door as last drawn.
                if (seatState <= 2) {
                    if (micState == 1) {
                        doorView.setVisibility(View.VISIBLE);
                        switch (doorType) {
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
                // An occupied bridesmaid seat shows the role text and a number counted from 1 (for
                // example, position 6 gives "2"); an empty one uses the role as its label.
                if (micState == 1) {
                    tvRole.setText("伴娘");
                    tvRole.setTextColor(0xFFFF5E95);
                    tvRole.setVisibility(View.VISIBLE);
                    tvNickLabel.setText(String.valueOf(micPosition - 4));
                } else {
                    tvNickLabel.setText("伴娘");
                    tvRole.setVisibility(View.GONE);
                }
            }

            tvNickLabel.setBackground(defaultBg);
            updateNickLabelLayout(true, micState);
            // The name is cleared here; only the micState 1 branch below sets it again.
            mNickName.setText(null);

        } else {
            // Positions 1–4, and any other value that is not 0 and not above 4, use the groomsman
            // label with the position itself as the number.
            if (micState == 1) {
                tvRole.setText("伴郎");
                tvRole.setTextColor(0xFF31B3FF);
                tvRole.setVisibility(View.VISIBLE);
                tvNickLabel.setText(String.valueOf(micPosition));
            } else {
                tvNickLabel.setText("伴郎");
                tvRole.setVisibility(View.GONE);
            }
            tvNickLabel.setBackground(defaultBg);
            updateNickLabelLayout(true, micState);
            mNickName.setText(null);
        }
        // Frame, mic icon and badges are reset so that only the occupied branch below can show
        // them again.
        ivUserHeadFrameUrl.setVisibility(GONE);
        headFrameUrlSvg.setVisibility(View.GONE);
        mMicOpen.setVisibility(GONE);
        mHeadWings.setVisibility(GONE);
        mHeadCap.setVisibility(GONE);

        if (!TextUtils.isEmpty(mic.cardUrl)) {
            view_svga_emoji.showCard(mic.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }

        hideWave(mic);

        // Bridesmaid seats run a countdown only when micState is not 0, mic.seconds is positive
        // and seatState is 2.
        if (micPosition >= 5 && micPosition <= 8) {//伴娘
            if (micState!=0 && mic.seconds > 0 && seatState == 2) {
                mLlTimer.setVisibility(VISIBLE);
                mTvTimer.setText("堵门中(" + mic.seconds + "s)");
                // This flag on the bean lets onAttachedToWindow rebuild the timer after a detach.
                mic.isCountDown = true;
                // The old timer is cancelled first so two timers never tick on the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Runs for mic.seconds seconds in 1000 ms steps; for example, 30 seconds gives a
                // 30000 ms total.
                countDownTimer = new WeddingCountDownTimer(this, mic.seconds * 1000, 1000L, mic);
                countDownTimer.start();
            } else {
                mLlTimer.setVisibility(GONE);
                mTvTimer.setText("");
                // Clears the countdown flag and user id on the bean so a reattach does not restart
                // the timer.
                mic.isCountDown = false;
                mic.countDownUserId = "";
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        } else if(micState!=0) {
            if (micPosition == 9 || micPosition == 10) {
                // Groom and bride show a static label with no timer while seatState is 4.
                if (seatState == 4) {//新郎新娘表白中
                    mLlTimer.setVisibility(VISIBLE);
                    mTvTimer.setText("表白中");
                } else {
                    mLlTimer.setVisibility(GONE);
                    mTvTimer.setText("");
                }
            } else {
                mLlTimer.setVisibility(GONE);
                mTvTimer.setText("");
            }
        }else{
            mLlTimer.setVisibility(GONE);
            mTvTimer.setText("");
        }


        // micState 2 and 0 each set their own state icon over a blank avatar, 1 loads the
        // occupant, and any other value changes neither.
        switch (micState) {
            case 2:
                ivMicState.setImageResource(R.mipmap.icon_cr_f_m_suoding);
                mHeadView.setImageResource(R.drawable.transparent);
                mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                break;
            case 0:
                ivMicState.setImageResource(R.mipmap.icon_cr_up_mic_f_m);
                mHeadView.setImageResource(R.drawable.transparent);
                mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                break;
            case 1:
                mHeadView.setVisibility(VISIBLE);
                mHeadView.setBackground(null);
                // The avatar loads with icon_man as both placeholder and error image.
                mHeadView.load(mic.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);

                if (micPosition == 0) {//主持
                    tvNickLabel.setText("主持");
                    updateNickLabelLayout(false, micState);

                } else if (micPosition > 4) {//伴娘、新郎、新娘
                    if (micPosition == 9) {
                        tvNickLabel.setText("新郎");
                    } else if (micPosition == 10) {
                        tvNickLabel.setText("新娘");

                    } else {
                        tvRole.setText("伴娘");
                        tvRole.setTextColor(0xFFFF5E95);
                        tvRole.setVisibility(View.VISIBLE);
                        tvNickLabel.setText(String.valueOf(micPosition - 4));
                    }
                    updateNickLabelLayout(true, micState);

                } else {
                    tvRole.setText("伴郎");
                    tvRole.setTextColor(0xFF31B3FF);
                    tvRole.setVisibility(View.VISIBLE);
                    tvNickLabel.setText(String.valueOf(micPosition));
                    updateNickLabelLayout(true, micState);
                }

                // Any sex value other than 1 gets the pink background.
                if (mic.sex == 1) {
                    tvNickLabel.setBackground(maleBg);
                } else {
                    tvNickLabel.setBackground(femaleBg);
                }
                mNickName.setText(mic.nickName);
                // banMicState drives the mic icon that the reset above hid.
                setMicOpen(mic.banMicState);

                // The frame is loaded into both the static and the SVGA views, which were hidden
                // during the reset.
                HeadFrameLoader.loadHeadFrame(getContext(), mic.headFrameUrl, mic.headFrameNewUrl, ivUserHeadFrameUrl,
                        headFrameUrlSvg);
                if (!TextUtils.isEmpty(mic.customerId) && giftHighestUser != null) {
                    //只有这几种角色类型显示帽子与翅膀
                    if (roleType == 0 || roleType == 2 || roleType == 3) {
                        // Only static badge frames are set here; the animated versions are played
                        // by setHeightConsumeUser.
                        setBadgeVisible(mHeadCap, 1, TextUtils.equals(giftHighestUser.consumerId, mic.customerId));
                        setBadgeVisible(mHeadWings, 2, TextUtils.equals(giftHighestUser.incomerId, mic.customerId));
                    } else {
                        mHeadCap.setVisibility(View.INVISIBLE);
                        mHeadWings.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mHeadCap.setVisibility(View.INVISIBLE);
                    mHeadWings.setVisibility(View.INVISIBLE);
                }
                break;
        }

        // Runs after every branch, so it sees the nickname text as finally set, including null for
        // seats other than the host that are not occupied.
        NicknameStyler.applyNamingRelation(mNickName, mic.namingRelation, mic.nickName, 0, 8);
    }

    @Override
    public void bindUser(CRMicListBean mic, int position, boolean needRefresh) {
        // Measures again if any coordinate is still 0; unlike bindData, it keeps the previous
        // seatState, doorType, roleType and bind tag.
        if (locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0) getLocationXY();
        this.micListBean = mic;
        this.micPosition = position;
        refreshMic(this.micListBean);
    }


    /**
     * Type 1 is the cap image and 2 the wings image; any other type changes nothing. Hidden badges
     * become INVISIBLE, which keeps their space.
     */
    private void setBadgeVisible(ImageView iv, int type, boolean visible) {
        if (type == 1) {
            if (visible) {
                iv.setImageResource(R.mipmap.icon_cr_cap_0011);
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {
            if (visible) {
                iv.setImageResource(R.mipmap.icon_cr_wings_0012);
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shrinks the label to a fixed 10 dp square with no padding only for an occupied role seat in
     * layout 0; every other case wraps content with 3 dp side padding.
     */
    private void updateNickLabelLayout(boolean withRole, int micState) {
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();
        // Skipped when the label has no layout params yet.
        if (layoutParams != null) {
            if (withRole) {
                if (layoutStyle == 0) {
                    if (micState == 1) {
                        layoutParams.width = DensityUtils.dp2px(10);
                        layoutParams.height = DensityUtils.dp2px(10);
                        tvNickLabel.setPadding(0, 0, 0, 0);
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        tvNickLabel.setPadding(DensityUtils.dp2px(3), DensityUtils.dp2px(0), DensityUtils.dp2px(3), DensityUtils.dp2px(0));
                    }
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tvNickLabel.setPadding(DensityUtils.dp2px(3), DensityUtils.dp2px(0), DensityUtils.dp2px(3), DensityUtils.dp2px(0));
                }
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dp2px(3), DensityUtils.dp2px(0), DensityUtils.dp2px(3), DensityUtils.dp2px(0));
            }
            // Reassigning the params requests a new layout with the changed size.
            tvNickLabel.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void stopWave() {
        // Stops both wave views and hides the SVGA one; refreshMic shows the plain wave again for
        // any non-zero seat number.
        mHeadWaveView.stopWave();
        mHeadWaveViewSvg.stopAnimation(true);
        mHeadWaveViewSvg.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the countdown only when the bean still flags one and no timer exists, as after
        // detach cancelled it; refreshMic restarts it from mic.seconds.
        if (countDownTimer == null && micListBean != null && micListBean.isCountDown) {
            refreshMic(micListBean);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before super so the timer no longer updates this view once it is detached.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
