/*
 * Renders one microphone seat in an activity-style chat room, driven entirely by a seat bean.
 * bindData stores the bean, derives the seat index and love-value flag, then calls bindMic.
 * bindMic first hides every optional decoration, then re-shows them according to micState: empty,
 * occupied or locked. Countdown timers are kept in the static ChatRoomHeadView.countDownTimers map
 * keyed by seat number, so rebinding a seat cancels and replaces that seat's timer. updateCapView,
 * refreshCap and onCapChanged share the capDisplayed flag, so a cap animates only when it first
 * appears.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.gift.view.CapUserView;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.room.mic.MicUserCallback;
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

public class CRMicActivityUserView extends BaseMicUserView implements CapUserView, MicUserCallback {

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
    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;

    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.ivStateView)
    ImageView ivStateView;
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
    /**
     * Null until bindData runs; getData, updateCapView and addLoveValue all read it without a null
     * check.
     */
    CRMicListBean micBean;
    /**
     * Built once in the constructor with the same 15dp corner radius. The neutral one is used for
     * seat labels, and bindMic picks the male or female one in the occupied branch by sex.
     */
    private final Drawable neutralLabelBackground;
    private final Drawable maleLabelBackground;
    private final Drawable femaleLabelBackground;
    private int cornerRadius;
    int avatarSize;
    private final Context mContext;
    private final View rootView;
    /**
     * bindData registers a new global layout listener whenever any of these three entries is still
     * zero.
     */
    int[] locationXY = new int[3];
    private boolean loveValueEnabled;
    /**
     * Seat number minus one; 0 is the host seat. For example, number 1 gives 0 (host label),
     * number 3 gives 2 (red backgrounds), and number 6 gives 5 (blue backgrounds, since it is
     * above 4).
     */
    int micIndex;
    /**
     * True while a cap is showing, so repeat refreshes use the static frame instead of replaying
     * the animation.
     */
    private boolean capDisplayed;
    /**
     * The timer this view last started; the same instance is also stored in the shared map under
     * the seat number.
     */
    private CountDownTimer countDownTimer;
    private GiftHighestUserBean giftHighestUser;

    private void getLocationXY() {
        // Each call adds another listener; bindData limits calls to the case where a location
        // entry is still zero.
        getViewTreeObserver().addOnGlobalLayoutListener(new LocationLayoutListener(this));
    }

    public CRMicActivityUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this view as root attaches the layout to it. ButterKnife.bind must
        // follow, because every bound field below is looked up inside rootView.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_activity_mic, this);
        ButterKnife.bind(this, rootView);
        // 15dp label corner radius and 46dp avatar size, converted to pixels for this context's
        // density.
        cornerRadius = DpUtils.dip2px(mContext, 15);
        avatarSize = DpUtils.dip2px(mContext, 46);
        neutralLabelBackground = GradientUtils.createRoundRect("#33FFFFFF", cornerRadius);
        maleLabelBackground = GradientUtils.createRoundRect("#31B3FF", cornerRadius);
        femaleLabelBackground = GradientUtils.createRoundRect("#FF5E95", cornerRadius);
        // The view is its own wave listener, and the base class receives both wave views. The 23dp
        // initial radius is half the 46dp avatar size.
        mHeadWaveView.setWaveViewListener(this);
        mIvResidentGift.setOnClickListener(new ActivityResidentGiftClickListener(this));
        bindViews(mHeadWaveViewSvg, mHeadWaveView);
        ViewUtils.applyTextStyle(tvLoveValue);
        setInitialRadius(DensityUtils.dp2px(23));
    }


    private int position = 0;

    @Override
    public CRMicListBean getData() {
        return micBean;
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean giftHighestUser) {
        this.giftHighestUser = giftHighestUser;
    }

    @Override
    public void setLoveValue(CRMicListBean data, TextView textView, boolean loveValueEnabled) {
        // The value shows only when the feature is enabled and the seat is occupied (micState 1).
        // Otherwise the text is hidden and the bean's loveValue is reset to 0, so a later
        // addLoveValue starts again from zero.
        if (loveValueEnabled && data.micState == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatNumber(data.loveValue));
            textView.setTextColor(getResources().getColor(R.color.color_E6FFFFFF));
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label), null, null, null);
        } else {
            textView.setVisibility(View.GONE);
            data.loveValue = 0;
        }
    }

    private void setNickLabelSize(boolean small) {
        // small gives a 10dp square with no padding, used for a bare seat number; otherwise the
        // label wraps its content with 3dp side padding. With no layout params yet, nothing
        // changes.
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();

        if (layoutParams != null) {
            if (small) {
                layoutParams.width = DensityUtils.dp2px(10);
                layoutParams.height = DensityUtils.dp2px(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dp2px(3), DensityUtils.dp2px(0), DensityUtils.dp2px(3), DensityUtils.dp2px(0));
            }
            tvNickLabel.setLayoutParams(layoutParams);
        }

    }
    @Override
    public void bindData(CRMicListBean bean, int position, boolean loveValueEnabled) {
        micBean = bean;
        // Must be set before bindMic, because every label, colour and placeholder rule there reads
        // micIndex.
        micIndex = micBean.number - 1;
        this.position = position;
        this.loveValueEnabled = loveValueEnabled;
        // Any entry still at zero means the location is not yet known, so a layout listener is
        // registered again.
        if (locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0) {
            getLocationXY();
        }
        bindMic(micBean);
    }

    /**
     * micIndex must already be set by bindData, because the label, colour and name rules below
     * all read it.
     */
    public void bindMic(CRMicListBean bean) {
        //闸座上 的礼物
        if (bean.residentGift != null) {
            // INVISIBLE rather than GONE keeps the gift slot's space, so the layout does not shift
            // between seats.
            mIvResidentGift.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mIvResidentGift, bean.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }

        int micState = bean.micState;
        // Number 0 stops and hides the SVGA wave. Otherwise the plain wave view is restored only
        // if it was INVISIBLE, so a GONE state set elsewhere is left alone.
        if (bean.number == 0) {
            mHeadWaveView.setVisibility(View.INVISIBLE);
            mHeadWaveViewSvg.stopAnimation(true);
            mHeadWaveViewSvg.setVisibility(View.GONE);
        } else {
            if (mHeadWaveView.getVisibility() == View.INVISIBLE) {
                mHeadWaveView.setVisibility(View.VISIBLE);
            }
        }

        if (micIndex == 0) {
            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(neutralLabelBackground);
            setNickLabelSize(false);
            mNickName.setText("主持人");
        } else {
            tvNickLabel.setText(String.valueOf(micIndex));
            tvNickLabel.setBackground(neutralLabelBackground);
            setNickLabelSize(true);
        }

        // Every optional decoration is cleared here, so a view rebound from an occupied seat to an
        // empty or locked one keeps no stale frame, mute icon, cap or love value.
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        headFrameUrlSvg.setVisibility(View.GONE);
        mMicOpen.setVisibility(View.GONE);
        mHeadCap.setVisibility(View.GONE);
        tvLoveValue.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.cardUrl)) {
            view_svga_emoji.loadCardImage(bean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }
        hideWave(bean);

        tvMvp.setVisibility(View.GONE);//立即隐藏头像右上角icon
        if (micState != 0) {
            // countdown is treated as a start timestamp in epoch milliseconds.
            long nowTime = System.currentTimeMillis();
            long countdownTime = bean.countdown;
            long value = nowTime - countdownTime;
            // A timer runs only when both the start time and the duration are positive.
            if (countdownTime > 0 && bean.seconds > 0) {
                mLlTimer.setVisibility(View.VISIBLE);
                // Remaining seconds are the duration minus whole elapsed seconds, floored at 0.
                // Example: seconds 60 with a start 15,500 ms ago gives 15 elapsed, so "45s" and a
                // 45,000 ms timer ticking every second.
                int seconds = Math.max(0, bean.seconds - (int) (value / 1000));
                mTvTimer.setText(seconds + "s");
                bean.isCountDown = true;
                //cr 最开始就销毁所有已有的倒计时
                if (ChatRoomHeadView.countDownTimers.get(bean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(bean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(bean.number);
                }
                //每次上麦都是新的倒计时
                countDownTimer = new ActivityMicCountDownTimer(this, seconds * 1000, 1000L, bean);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(bean.number, countDownTimer);
            } else {
                // The seat has no countdown, so any timer registered for it is cancelled. The
                // field is cleared only when the map held one.
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
                //不需要倒计时后销毁所有已有的倒计时
                if (ChatRoomHeadView.countDownTimers.get(bean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(bean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(bean.number);
                    countDownTimer = null;
                }
            }
        } else {
            // An empty seat never counts down, so the same cancellation applies.
            mLlTimer.setVisibility(View.GONE);
            mTvTimer.setText("");
            //不需要倒计时后销毁所有已有的倒计时
            if (ChatRoomHeadView.countDownTimers.get(bean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(bean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(bean.number);
                countDownTimer = null;
            }
        }

        // micState: 0 empty seat, 1 occupied, 2 locked
        switch (micState) {
            case 0:
                // The host seat (index 0) keeps whatever background it had. Seats 1–4 get red and
                // seats above 4 get blue.
                if (micIndex != 0) {
                    if (micIndex > 4) {
                        ivStateView.setImageResource(R.mipmap.icon_cr_up_mic_rich_blue);
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_blue));
                    } else {
                        ivStateView.setImageResource(R.mipmap.icon_cr_up_mic_rich_red);
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_red));
                    }
                }
                mHeadView.setImageDrawable(null);
                if (micIndex != 0) {
                    setNickLabelSize(false);
                    // The bean's own nickName is overwritten with the placeholder string, so the
                    // applyNickName call below shows it for this seat.
                    bean.nickName = getResources().getString(R.string.chat_mic_name);
                }
                break;
            case 1:
                ivStateView.setImageDrawable(null);
                // Clearing the placeholder background leaves only the avatar. icon_man is passed
                // as both the loading and the failure image.
                mHeadView.setBackground(null);
                mHeadView.loadImage(bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);

                if (micIndex == 0) {
                    tvNickLabel.setText("主持");
                    setNickLabelSize(false);
                } else {
                    setNickLabelSize(true);
                }

                // Only sex 1 selects the male background; any other value, including unset, gets
                // the female one.
                if (bean.sex == 1) {
                    tvNickLabel.setBackground(maleLabelBackground);
                } else {
                    tvNickLabel.setBackground(femaleLabelBackground);
                }

                setMicOpenState(bean.banMicState);

                if (bean.mvpFlag) {
                    tvMvp.setVisibility(View.VISIBLE);
                } else {
                    tvMvp.setVisibility(View.GONE);
                }

                updateCapView();

                HeadFrameLoader.loadHeadFrame(getContext(), bean.headFrameUrl, bean.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);
                // Uses the flag stored by bindData, so love-value visibility follows the last
                // binding.
                setLoveValue(bean, tvLoveValue, loveValueEnabled);
                break;
            case 2:
                // Locked seats show the lock icon, follow the same red/blue rule as empty seats,
                // and also get the placeholder name.
                ivStateView.setImageResource(R.mipmap.icon_cr_suoding);
                mHeadView.setImageDrawable(null);
                if (micIndex != 0) {
                    if (micIndex > 4) {
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_blue));
                    } else {
                        mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.shape_chat_room_btn_bg_red));
                    }
                }
                if (micIndex != 0) {
                    setNickLabelSize(false);
                    bean.nickName = getResources().getString(R.string.chat_mic_name);
                }
                break;
        }

        // Runs after the switch so empty and locked seats show the placeholder name written into
        // the bean above.
        NicknameStyler.applyNickName(mNickName, bean.namingRelation, bean.nickName, 0, 8);
    }

    private void setBadgeImage(ImageView badgeView, int type, boolean visible) {
        // Only types 1 (cap) and 2 (wings) are handled; any other type leaves the view unchanged.
        // Hiding uses INVISIBLE, which keeps the badge's space.
        if (type == 1) {
            if (visible) {
                badgeView.setImageResource(R.mipmap.icon_cr_cap_0011);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {
            if (visible) {
                badgeView.setImageResource(R.mipmap.icon_cr_wings_0012);
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setMicOpenState(int banMicState) {
        // Only value 1 shows the icon; any other value hides it while keeping its space.
        if (banMicState == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setArguments(Bundle args) {
    }

    @Override
    public void setBossSeat() {

    }

    @Override
    public void setHeightConsumeUser(GiftHighestUserBean bean) {
    }

    @Override
    public void refreshCap() {
        updateCapView();
    }

    /**
     * Requires micBean to be set by bindData first. The first time a cap appears it plays a
     * one-shot animation, and later refreshes show the static frame. Losing the cap resets
     * capDisplayed, so the next cap animates again.
     */
    private void updateCapView() {
        // A capLevel outside 1–3 leaves the previous image in place.
        if (micBean.hasCap) {
            mHeadCap.setVisibility(View.VISIBLE);
            if (capDisplayed) {
                switch (micBean.capLevel) {
                    case 1:
                        mHeadCap.setImageResource(R.mipmap.icon_cr_cap_style01_0016);
                        break;
                    case 2:
                        mHeadCap.setImageResource(R.mipmap.icon_cr_cap_style02_0016);
                        break;
                    case 3:
                        mHeadCap.setImageResource(R.mipmap.icon_cr_cap_style03_0016);
                        break;
                }
            } else {
                switch (micBean.capLevel) {
                    case 1:
                        mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap_style_01);
                        break;
                    case 2:
                        mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap_style_02);
                        break;
                    case 3:
                        mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap_style_03);
                        break;
                }
                try {
                    // The cast fails if the current drawable is not an animation, for example a
                    // static frame left by an unknown level. The catch stops that from escaping.
                    // setOneShot makes it play once and stay on its last frame.
                    AnimationDrawable ad = (AnimationDrawable) mHeadCap.getDrawable();
                    ad.setOneShot(true);
                    if (!ad.isRunning()) {
                        ad.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            capDisplayed = true;
        } else {
            mHeadCap.setVisibility(View.INVISIBLE);
            capDisplayed = false;
        }
    }

    @Override
    public void stopWaveAnimation() {
        // Stops both the plain wave and the SVGA wave, and removes the SVGA view from layout.
        mHeadWaveView.stop();
        mHeadWaveViewSvg.stopAnimation(true);
        mHeadWaveViewSvg.setVisibility(View.GONE);
    }

    @Override
    public void onCapChanged(int capLevel) {
        updateCapView();
    }

    @Override
    public void onResult(boolean enabled) {

    }

    @Override
    public void addLoveValue(int diffValue, boolean loveValueEnabled) {
        CRMicListBean data = micBean;
        // The delta is added first, then the visibility rule is reapplied. Example: 100 plus 20
        // shows 120 on an occupied, enabled seat, but on an empty seat the total is reset to 0.
        // tvLoveValue is null after the bindings are cleared.
        data.setLoveValue(data.loveValue + diffValue);
        if (tvLoveValue != null) {
            setLoveValue(data, tvLoveValue, loveValueEnabled);
        }
    }

    @Override
    public boolean isBossSeat() {
        // The activity room has no boss seat (setBossSeat does nothing).
        return false;
    }
}
