/*
 * Renders one voice-chat microphone seat: an idle or locked placeholder, or the occupant's avatar
 * with nickname, seat label, head frame, mute icon, MVP mark, cap and wings gift badges, PK love
 * value, resident-gift icon and a per-seat countdown. Data arrives through setMicData, which
 * records the seat index and seat type and then runs bindMicBean. bindMicBean first hides every
 * overlay and then shows again only what the seat's micState calls for. setArguments,
 * setGiftHighestUser and setHeightConsumeUser store the PK state and the top gifter/receiver pair,
 * which later binds and setLoveValue read. Countdown timers are kept in the shared
 * ChatRoomHeadView.countDownTimers map keyed by seat number, so a rebind cancels the earlier timer
 * for that seat.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.base.room.listener.MicUserCallback;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class CRMicHitRichUserView extends BaseMicUserView implements MicUserCallback {

    /**
     * PK state set by setArguments and 0 until then. Any value above 0 shows the love value label,
     * but only 1 refreshes its number.
     */
    int pkState;
    private final Context mContext;
    /**
     * Rounded backgrounds built once in the constructor, with drawableSize as the corner size.
     * Each bind first sets gray, and an occupied seat then gets blue for sex 1 and pink for any
     * other value.
     */
    private final Drawable blueLabelBackground;
    private final Drawable pinkLabelBackground;
    private final Drawable grayLabelBackground;
    /**
     * Last bean given to setMicData, and null until then. While it is null, setHeightConsumeUser
     * hides both badges and addLoveValue cannot run.
     */
    CRMicListBean micBean;
    int micState;

    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;
    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    // 头像框
    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;
    // 头像框
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;

    @BindView(R.id.tvMvp)
    View tvMvp;

    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;

    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;

    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;


    @Override
    public void setSpeaking(boolean speaking) {

    }

    /**
     * Because inflate attaches the layout to this view, the returned root is this view itself.
     */
    private final View rootView;
    /**
     * Top consumer/incomer pair. The occupied branch of bindMicBean and setHeightConsumeUser
     * compare it with the seat's customerId to decide the cap and wings.
     */
    private GiftHighestUserBean giftHighestUser;
    int headSize;
    private int drawableSize;
    /**
     * Inset of the placeholder icon inside the head view for idle and locked seats. An occupied
     * seat resets it to 0 so the avatar fills the view.
     */
    private int padding;
    /**
     * Last timer this view started. The same object is also stored in the shared map under the
     * seat number.
     */
    private CountDownTimer countDownTimer;


    /**
     * Adds a new global layout listener on every call. setMicData calls this whenever any entry of
     * locations is still zero.
     */
    private void getLocationXY() {
        this.getViewTreeObserver().addOnGlobalLayoutListener(new TalentLocationLayoutListener(this));
    }

    int[] locations = new int[3];
    /**
     * Zero-based seat index, equal to number minus one. Seat number 1 gives 0, the host seat, and
     * seat number 6 gives 5.
     */
    int micIndex;
    /**
     * Ids seen by the last setHeightConsumeUser call that reached its end. The one-shot badge
     * animation plays only when the current id differs from these.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;

    @Override
    public boolean isSpecialSeat() {
        return false;
    }

    @Override
    public void setBossSeat() {

    }
    @Override
    public CRMicListBean getData() {
        return micBean;
    }
    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    /**
     * The fields are bound right after the layout is inflated, and they must be, because the
     * listener wiring below dereferences the bound fields. The dp sizes are converted once here
     * and reused on every bind.
     */
    public CRMicHitRichUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_hit_rich_mic, this);
        ButterKnife.bind(this, rootView);
        padding = DpUtils.dp2px(mContext, 12);
        drawableSize = DpUtils.dp2px(mContext, 15);
        headSize = DpUtils.dp2px(mContext, 46);
        grayLabelBackground = GradientUtils.createRoundDrawable("#33FFFFFF", drawableSize);
        blueLabelBackground = GradientUtils.createRoundDrawable("#31B3FF", drawableSize);
        pinkLabelBackground = GradientUtils.createRoundDrawable("#FF5E95", drawableSize);
        mHeadWaveView.setWaveViewListener(this);
        mIvResidentGift.setOnClickListener(new TalentResidentGiftClickListener(this));
        ViewUtils.initTextView(tvLoveValue);
        this.bindViews(mHeadWaveViewSvg, mHeadWaveView);
        setInitialRadius(DensityUtils.dp2px(24));
    }
    /**
     * Reads "mPkState". A null bundle, a missing key (default -1) or any negative value leaves
     * pkState unchanged.
     */
    @Override
    public void setArguments(Bundle arguments) {
        if (arguments != null) {
            int state = arguments.getInt("mPkState", -1);
            if (state >= 0) {
                pkState = state;
            }
        }
    }

    /**
     * Only stores the pair. The badges change on the next bindMicBean or setHeightConsumeUser.
     */
    @Override
    public void setGiftHighestUser(GiftHighestUserBean highestUser) {
        this.giftHighestUser = highestUser;
    }

    /**
     * Stores the pair and updates the cap and wings in place without a full rebind. If the pair or
     * the bound seat is null, both badges are hidden. An MVP seat keeps its badges as they are,
     * and the call returns without updating the last ids.
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean highestUser) {
        this.giftHighestUser = highestUser;
        if (giftHighestUser == null || micBean == null) {
            mHeadCap.setVisibility(View.INVISIBLE);
            mHeadWings.setVisibility(View.INVISIBLE);
            return;
        }
        if (micBean.mvpFlag) {
            return;
        }
        // The cap goes to the seat whose customer is the top consumer. An empty customerId never
        // matches, so two empty ids do not count as a match.
        if (TextUtils.equals(giftHighestUser.consumerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) {
            // Badges show only for seat types 0 and 2. Any other seat type hides a visible cap.
            if (seatType == 0 || seatType == 2) {
                mHeadCap.setVisibility(View.VISIBLE);
                //先显示静态图，用户变化时再播放动画
                mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
                // The animation replaces the static image only when the top consumer changed since
                // the last completed call. The cast assumes the resource inflates to an
                // AnimationDrawable. With setOneShot(true) it plays once and stops on its last
                // frame.
                if (!TextUtils.equals(giftHighestUser.consumerId, lastConsumerId)) {
                    mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mHeadCap.getDrawable();
                    animationDrawable.setOneShot(true);
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            } else {
                if (mHeadCap.getVisibility() == VISIBLE) {
                    mHeadCap.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mHeadCap.getVisibility() == VISIBLE) {
                mHeadCap.setVisibility(View.INVISIBLE);
            }
        }
        // The wings follow the same rule as the cap, matched against incomerId.
        if (TextUtils.equals(giftHighestUser.incomerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) {
            if (seatType == 0 || seatType == 2) {
                //先显示静态图，用户变化时再播放动画
                mHeadWings.setVisibility(View.VISIBLE);
                mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
                if (!TextUtils.equals(giftHighestUser.incomerId, lastIncomerId)) {
                    mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                    AnimationDrawable animationDrawable = (AnimationDrawable) mHeadWings.getDrawable();
                    animationDrawable.setOneShot(true);
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                }
            } else {
                if (mHeadWings.getVisibility() == VISIBLE) {
                    mHeadWings.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (mHeadWings.getVisibility() == VISIBLE) {
                mHeadWings.setVisibility(View.INVISIBLE);
            }
        }

        // The baseline is recorded only here, so calls that returned early leave it unchanged for
        // the next animation check.
        lastConsumerId = giftHighestUser.consumerId;
        lastIncomerId = giftHighestUser.incomerId;
    }
    /**
     * Outside PK the label stays hidden, because bindMicBean has just set it GONE. The number is
     * written only for an occupied seat with pkState 1, so other PK values keep the previous text.
     * Any seat that is not occupied has loveValue zeroed in the bean itself.
     */
    @Override
    public void setLoveValue(CRMicListBean micListBean, TextView tvLoveValue, boolean isFlow) {
        //PK显示
        if (pkState > 0) {
            tvLoveValue.setVisibility(View.VISIBLE);
            tvLoveValue.setTextColor(getResources().getColor(R.color.color_E6FFFFFF));
            tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label), null, null, null);
        }
        if (micListBean.micState == 1) {
            if (pkState == 1) {
                tvLoveValue.setText(NumberFormatUtils.formatNumber(micListBean.loveValue));
            }
        } else {
            micListBean.loveValue = 0;
        }
    }

    /**
     * The small form is a fixed 10dp square with no padding, used for numeric seat labels. The
     * other form wraps its text with 3dp side padding, for the wider host label. Without attached
     * layout params nothing changes, and setLayoutParams is what applies the edited size.
     */
    private void updateNickLabelSize(boolean isSmall) {
        ViewGroup.LayoutParams params = tvNickLabel.getLayoutParams();
        if (params != null) {
            if (isSmall) {
                params.width = DensityUtils.dp2px(10);
                params.height = DensityUtils.dp2px(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dp2px(3), DensityUtils.dp2px(0), DensityUtils.dp2px(3), DensityUtils.dp2px(0));
            }
            tvNickLabel.setLayoutParams(params);
        }
    }

    /**
     * Seat type from setMicData. Only 0 and 2 allow the cap and wings.
     */
    private int seatType = 0;

    /**
     * The bean must be non-null. micIndex is derived before bindMicBean because the bind reads it.
     */
    @Override
    public void setMicData(CRMicListBean micBean, int seatType, boolean needResetViewStatus) {
        this.micBean = micBean;
        micIndex = this.micBean.number - 1;
        this.seatType = seatType;
        if (locations[0] == 0 || locations[1] == 0 || locations[2] == 0) {
            getLocationXY();
        }
        bindMicBean(this.micBean);
    }

    /**
     * Resets every overlay, then styles the seat by micState. It writes back into the bean:
     * nickName for idle and locked seats, isCountDown, and loveValue through setLoveValue.
     */
    public void bindMicBean(CRMicListBean entity) {
        // 设置 常驻礼物信息
        if (entity.residentGift != null) {
            mIvResidentGift.setVisibility(VISIBLE);
            ImageLoader.loadImage(mIvResidentGift, entity.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(INVISIBLE);
        }

        int index = micIndex;
        micState = entity.micState;
        // Seat number 0 hides both wave views. Any other number shows the head wave again only if
        // it was INVISIBLE.
        if (entity.number == 0) {
            mHeadWaveView.setVisibility(View.INVISIBLE);
            mHeadWaveViewSvg.a(true);
            mHeadWaveViewSvg.setVisibility(View.GONE);
        } else {
            if (mHeadWaveView.getVisibility() == INVISIBLE) {
                mHeadWaveView.setVisibility(VISIBLE);
            }
        }
        // Index 0 shows the host label at wrap size. Another index, such as 3, shows "3" in the
        // small square and clears the name until the occupied branch sets it.
        if (index == 0) {
            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(grayLabelBackground);
            updateNickLabelSize(false);
            mNickName.setText("主持人");
        } else {
            tvNickLabel.setText(String.valueOf(index));
            tvNickLabel.setBackground(grayLabelBackground);
            updateNickLabelSize(true);
            mNickName.setText(null);
        }
        // These are reset before the switch so overlays from a previous occupant do not stay
        // visible when the seat changes.
        ivUserHeadFrameUrl.setVisibility(GONE);
        headFrameUrlSvg.setVisibility(GONE);
        // 隐藏麦位状态图片
        mMicOpen.setVisibility(View.GONE);
        // 隐藏翅膀
        mHeadWings.setVisibility(View.GONE);
        // 隐藏皇冠
        mHeadCap.setVisibility(View.GONE);
        //隐藏心动值
        tvLoveValue.setVisibility(View.GONE);
        //麦位之上的svg
        if (!TextUtils.isEmpty(entity.cardUrl)) {
            view_svga_emoji.c(entity.cardUrl);
        } else {
            view_svga_emoji.c();
        }
        // 隐藏mvp
        tvMvp.setVisibility(View.GONE);
        //停止音波动画
        hideWave(entity);
        // Only seats that are not idle may show a countdown.
        if(micState != 0){
            //倒计时处理
            long currentTime = System.currentTimeMillis();
            // countdown is a start time in ms. Example: with seconds 30 and a start 12,500 ms ago,
            // disTime/1000 is 12, so "18s" shows and an 18000 ms timer ticks every 1000 ms.
            // Math.max keeps an expired countdown at 0.
            long disTime = currentTime - entity.countdown;
            if (entity.countdown > 0 && entity.seconds > 0) {
                mLlTimer.setVisibility(VISIBLE);
                //剩余多少秒
                int leftSeconds = Math.max(0, entity.seconds - (int) (disTime / 1000));
                mTvTimer.setText(leftSeconds + "s");
                entity.isCountDown = true;
                // The seat's earlier timer in the shared map is cancelled and removed, so two
                // timers never update the same seat number.
                if (ChatRoomHeadView.countDownTimers.get(entity.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(entity.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(entity.number);
                }
                countDownTimer = new TalentMicCountDownTimer(this, leftSeconds * 1000, 1000, entity);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(entity.number, countDownTimer);
            } else {
                mLlTimer.setVisibility(GONE);
                mTvTimer.setText("");
                if (ChatRoomHeadView.countDownTimers.get(entity.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(entity.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(entity.number);
                    countDownTimer = null;
                }
            }
        }
        else{
            mLlTimer.setVisibility(GONE);
            mTvTimer.setText("");
            if (ChatRoomHeadView.countDownTimers.get(entity.number) != null) {
                ChatRoomHeadView.countDownTimers.get(entity.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(entity.number);
                countDownTimer = null;
            }
        }
        // micState 0 is idle, 1 occupied and 2 locked. Any other value keeps the reset state set
        // above.
        switch (micState) {
            case 0:      //空闲状态
                mHeadView.setPadding(padding, padding, padding, padding);
                // The host seat keeps its current image and background. Indexes 1 to 4 get red and
                // 5 upward get blue, so seat number 6 (index 5) is blue.
                if (index != 0) {
                    if (index > 4) {
                        mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_rich_blue);
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_blue));
                    } else {
                        mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_rich_red);
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_red));
                    }
                }
                // Overwrites the bean's nickName with the placeholder string, which applyNickname
                // then shows at the end.
                entity.nickName = getResources().getString(R.string.chat_mic_name);
                break;
            case 1:     //已占用
                mHeadView.setVisibility(VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                mHeadView.setBackground(null);
                mHeadView.setBorderWidth(DensityUtils.dp2px(0f));
                // MicPostRunnable runs 80 ms later on the head view's queue, after this method has
                // returned.
                mHeadView.postDelayed(new MicPostRunnable(this, entity), 80);
                if (index == 0) {
                    tvNickLabel.setText("主持");
                    updateNickLabelSize(false);
                } else {
                    tvNickLabel.setText(String.valueOf(index));
                    updateNickLabelSize(true);
                }
                // The label colour comes from sex: 1 is blue, and any other value, 0 included, is
                // pink.
                if (entity.sex == 1) {
                    tvNickLabel.setBackground(blueLabelBackground);
                } else {
                    tvNickLabel.setBackground(pinkLabelBackground);
                }
                mNickName.setText(entity.nickName);
                mNickName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                //禁麦图标展示
                setMicOpenState(entity.banMicState);
                if (entity.mvpFlag) {
                    tvMvp.setVisibility(View.VISIBLE);
                } else {
                    tvMvp.setVisibility(View.GONE);
                }
                HeadFrameLoader.loadHeadFrame(getContext(), entity.headFrameUrl, entity.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);
                // Shows only the static badge images here. The one-shot animation is left to
                // setHeightConsumeUser.
                if (!TextUtils.isEmpty(entity.customerId) && giftHighestUser != null && (seatType == 0 || seatType == 2)) {
                    //显示对应的礼物标识
                    setBadgeIcon(mHeadCap, 1, TextUtils.equals(giftHighestUser.consumerId, entity.customerId));
                    setBadgeIcon(mHeadWings, 2, TextUtils.equals(giftHighestUser.incomerId, entity.customerId));
                } else {
                    mHeadCap.setVisibility(View.INVISIBLE);
                    mHeadWings.setVisibility(View.INVISIBLE);
                }
                // Runs after the reset above hid the label, so the label becomes visible again
                // only in PK.
                setLoveValue(entity, tvLoveValue, false);
                break;
            case 2:
                //锁定
                mHeadView.setPadding(padding, padding, padding, padding);
                mHeadView.setImageResource(R.mipmap.icon_cr_suoding);
                // A locked seat uses the same red/blue split by index as an idle seat, and the
                // host seat keeps its background.
                if (index != 0) {
                    if (index > 4) {
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_blue));
                    } else {
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_red));
                    }
                }
                entity.nickName = getResources().getString(R.string.chat_mic_name);
                break;
            default:
                break;
        }
        // Runs for every micState, after cases 0 and 2 have replaced nickName with the
        // placeholder.
        NicknameStyler.applyNickname(mNickName, entity.namingRelation, entity.nickName, 0, 8);
    }

    /**
     * 设置皇冠和翅膀标识
     */
    private void setBadgeIcon(ImageView target, int badgeType, boolean isSetVisibility) {
        if (badgeType == 1) {
            if (isSetVisibility) {
                target.setImageResource(R.mipmap.icon_cr_cap_0011);
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.INVISIBLE);
            }

        } else if (badgeType == 2) {
            if (isSetVisibility) {
                target.setImageResource(R.mipmap.icon_cr_wings_0012);
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void setMicOpenState(int state) {
        if (state == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void addLoveValue(int loveValueIncome, boolean isFlow) {
        micBean.setLoveValue(micBean.loveValue + loveValueIncome);
        if (tvLoveValue != null)
            setLoveValue(micBean, tvLoveValue, isFlow);
    }

    @Override
    public void stopWave() {
        mHeadWaveView.c();
        mHeadWaveViewSvg.e();
        mHeadWaveViewSvg.setVisibility(View.GONE);
    }

}
