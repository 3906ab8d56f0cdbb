/*
 * Renders one mic seat of a chat room as a compound view. The seat can show an up-mic icon, a
 * second placeholder icon, or a user with avatar, frame, seat label, nickname, mic-ban icon, love
 * value, caps and selection state. Callers pass data through bindData or updateMicData, which
 * store the bean and seat index and then call renderMic. renderMic first hides every optional
 * decoration and then shows the parts that the bean's micState calls for. Countdown timers are
 * kept in the static ChatRoomHeadView.countDownTimers map keyed by seat number, so each re-render
 * replaces the previous timer for that seat.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.room.contract.MicUserViewContract;
import com.cybetra.yami.core.room.helper.CapResourceHelper;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * Room code works with the seat through MicUserViewContract. The constructor hands both wave views
 * and a 22dp starting radius to the inherited base-class setup.
 */
public class CRMicUserFriendsView extends BaseMicUserView implements MicUserViewContract {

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
    @BindView(R.id.iv_user_cap_man)
    ImageView mHeadCapMan;
    @BindView(R.id.iv_user_cap_female)
    ImageView mHeadCapFemale;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.iv_select_ing)
    ImageView ivSelectIng;
    @BindView(R.id.fl_select_user)
    FrameLayout flSelectUser;
    @BindView(R.id.iv_select_bg)
    ImageView ivSelectBg;
    @BindView(R.id.iv_private_number)
    ImageView ivPrivateNumber;
    @BindView(R.id.iv_select_number)
    TextView tvSelectNumber;
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;
    /**
     * Holds the bean last passed to bindData or updateMicData. renderMic and the refresh helpers
     * read it, and some paths write back into it: loveValue, nickName and isCountDown.
     */
    CRMicListBean micListBean;
    /**
     * bindData sets this to the bean number minus one, while updateMicData uses its number
     * argument as is. renderMic shows labels 1 to 4 for indexes 1 to 4, and seatIndex minus 4 for
     * indexes above 4.
     */
    int seatIndex;//座位索引 0 是主持人
    int micHeadSize;
    /**
     * Comes from bindData. Values of 2 and above draw head caps, 3 and 4 draw selection state, and
     * 3 also hides a chosen seat number from viewers who are not involved.
     */
    private int bindMode;
    private boolean showLoveValueAnimation = true;
    /**
     * Compared with the current user id in mode 3 to decide who may see the chosen seat number. It
     * stays null until bindData sets it.
     */
    private String selectorUserId = null;
    private View rootView;
    private int iconPadding; // 图标的内边距
    private int cornerRadius; // 圆角半径
    /**
     * Three rounded label backgrounds are built once in the constructor and reused on every
     * render. The translucent one is for labels before micState applies, blue is for sex 1 and
     * pink is for other occupied seats.
     */
    private final Drawable defaultLabelBackground;
    private final Drawable blueLabelBackground;
    private final Drawable pinkLabelBackground;
    private final Context mContext;

    /**
     * Inflates the layout with this view as parent and binds the annotated fields to it. The dp
     * sizes and label backgrounds must exist before the first renderMic, which reads them on every
     * call.
     */
    public CRMicUserFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        try {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_friends, this);
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化
        iconPadding = DpUtils.dpToPx(mContext, 14);
        micHeadSize = DpUtils.dpToPx(mContext, 45);
        cornerRadius = DpUtils.dpToPx(mContext, 15);

        // 创建标签背景
        defaultLabelBackground = GradientUtils.createBackground("#33FFFFFF", cornerRadius);
        blueLabelBackground = GradientUtils.createBackground("#31B3FF", cornerRadius);
        pinkLabelBackground = GradientUtils.createBackground("#FF5E95", cornerRadius);

        // Clicks on the resident gift icon are handled by a separate listener object that keeps a
        // reference to this view.
        mIvResidentGift.setOnClickListener(new TalentResidentGiftClickListener(this));
        ViewUtils.applyFont(tvLoveValue);
        bindViews(mHeadWaveViewSvg, mHeadWaveView);
        int initialRadius = DpUtils.dpToPx(mContext, 22);
        setInitialRadius(initialRadius);
    }

    /**
     * The layout listener fills these three slots. A zero slot means no position is known yet, so
     * bindData (checking slot 0) or updateMicData (checking any slot) asks again.
     */
    int[] locationXY = new int[3];

    /**
     * A view's position is known only after layout, so this registers a global layout listener
     * rather than reading the position immediately.
     */
    private void getLocationXY() {
        getViewTreeObserver().addOnGlobalLayoutListener(new TalentLocationLayoutListener(this));
    }

    /**
     * This view's timer is also stored in the shared map under the seat number, so a later render
     * for the same number can cancel it from there.
     */
    private CountDownTimer countDownTimer;

    /**
     * 刷新选人状态
     **/
    private void refreshSelectState() {
        // Runs only in bindMode 3 or 4 on an occupied seat. chooseState 0 shows the animated
        // picking indicator in mode 3 and the frame with the error icon otherwise; any other
        // chooseState shows the frame with the result. Seat numbers above 5 use the man artwork,
        // so seat 6 gets the man background and seat 3 the female one.
        CRSelectInfoBean selectUser = micListBean.selectUser;
        if (selectUser != null) {
            if (selectUser.chooseState == 0) {
                if (bindMode == 3) {
                    ivSelectIng.setVisibility(VISIBLE);
                    if (micListBean.number > 5) {
                        // The drawable is swapped first so that toggleSelectAnimation starts the
                        // newly set AnimationDrawable.
                        ivSelectIng.setImageResource(R.drawable.anim_cr_f_m_time_man);
                    } else {
                        ivSelectIng.setImageResource(R.drawable.anim_cr_f_m_time_female);
                    }
                    toggleSelectAnimation(true);
                } else {
                    // Stops any picking animation left over from an earlier render before the
                    // static frame is shown.
                    toggleSelectAnimation(false);
                    flSelectUser.setVisibility(VISIBLE);
                    if (micListBean.number > 5) {
                        ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_man);
                    } else {
                        ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_female);
                    }
                    ivPrivateNumber.setVisibility(VISIBLE);
                    tvSelectNumber.setVisibility(GONE);
                    ivPrivateNumber.setImageResource(R.mipmap.icon_cr_select_error);
                }
            } else {
                toggleSelectAnimation(false);
                flSelectUser.setVisibility(VISIBLE);
                if (micListBean.number > 5) {
                    ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_man);
                } else {
                    ivSelectBg.setImageResource(R.mipmap.icon_cr_f_m_mic_select_bg_female);
                }
                ivPrivateNumber.setVisibility(GONE);
                tvSelectNumber.setVisibility(GONE);
                if (bindMode == 3) {
                    // 选择结果只对选择者本人和被选者可见
                    if (!TextUtils.equals(UserUtils.getUserId(), String.valueOf(selectUser.customerId))
                            && !TextUtils.equals(selectorUserId, UserUtils.getUserId())) {
                        // Reached when the current user id differs both from the chosen
                        // customerId, compared as a string, and from selectorUserId. A match with
                        // either id shows chooseSeatNo instead.
                        ivPrivateNumber.setVisibility(VISIBLE);
                        ivPrivateNumber.setImageResource(R.mipmap.icon_cr_f_m_mic_select_private);
                    } else {
                        tvSelectNumber.setVisibility(VISIBLE);
                        tvSelectNumber.setText(String.valueOf(selectUser.chooseSeatNo));
                    }
                } else {
                    tvSelectNumber.setVisibility(VISIBLE);
                    tvSelectNumber.setText(String.valueOf(selectUser.chooseSeatNo));
                }
            }
        } else {
            // With no selection data, both indicators are hidden and the animation is stopped, so
            // a reused view keeps nothing stale.
            toggleSelectAnimation(false);
            ivSelectIng.setVisibility(GONE);
            flSelectUser.setVisibility(GONE);
        }
    }

    /**
     * 刷新头顶帽子
     **/
    private void refreshHeadCap() {
        // Seats numbered above 5 use the man cap view and the rest use the female one, with
        // CapResourceHelper choosing the image from the sex flag and loveValue. A missing cap is
        // INVISIBLE rather than GONE, so it keeps its layout space.
        if (micListBean.number > 5) {
            if (micListBean.hasCap) {
                mHeadCapMan.setVisibility(VISIBLE);
                int capRes = CapResourceHelper.getCapRes(true, micListBean.loveValue);
                mHeadCapMan.setImageResource(capRes);
            } else {
                mHeadCapMan.setVisibility(INVISIBLE);
            }
        } else if (micListBean.hasCap) {
            mHeadCapFemale.setVisibility(VISIBLE);
            int capRes = CapResourceHelper.getCapRes(false, micListBean.loveValue);
            mHeadCapFemale.setImageResource(capRes);
        } else {
            mHeadCapFemale.setVisibility(INVISIBLE);
        }
    }

    @Override
    public CRMicListBean getData() {
        return micListBean;
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public boolean isEmptySeat() {
        // Always returns false, even when micState is 0 and the seat is drawn with the up-mic
        // icon.
        return false;
    }

    @Override
    public void setBossSeat() {
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean giftHighestUser) {
        this.giftHighestUser = giftHighestUser;
    }

    private GiftHighestUserBean giftHighestUser;

    @Override
    public void setArguments(Bundle bundle) {
    }

    @Override
    public void setHeightConsumeUser(GiftHighestUserBean giftHighestUser) {
    }

    @Override
    public void setLoveValue(CRMicListBean micListBean, TextView tvLoveValue, boolean isShowLoveValueAnimation) {
        // Only micState 1 shows the value, formatted by NumberFormatUtils, on the TextView passed
        // in. Any other state hides it and resets the bean's loveValue to 0, so a later
        // addLoveValue starts from zero.
        if (micListBean.micState == 1) {
            tvLoveValue.setVisibility(VISIBLE);
            tvLoveValue.setTextColor(getResources().getColor(R.color.color_E6FFFFFF));
            tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label), null, null, null);
            tvLoveValue.setText(NumberFormatUtils.format(micListBean.loveValue));
        } else {
            tvLoveValue.setVisibility(GONE);
            micListBean.loveValue = 0L;
        }
    }


    private void toggleSelectAnimation(boolean isSelect) {
        try {
            // With no image there is nothing to animate. A drawable that is not an
            // AnimationDrawable throws on the cast, and the catch below swallows it.
            if (ivSelectIng.getDrawable() == null) return;
            AnimationDrawable animationDrawable = (AnimationDrawable) ivSelectIng.getDrawable();
            if (animationDrawable != null) {
                if (isSelect) {
                    // On API 19 and below start() is called every time; newer releases call it
                    // only when isRunning reports false.
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT) {
                        animationDrawable.start();
                    } else {
                        if (!animationDrawable.isRunning()) {
                            animationDrawable.start();
                        }
                    }
                } else {
                    if (animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(CRMicListBean ramaMicListBean, String selectorUserId, int bindMode) {
        LogUtils.debug("bindData======Friends============    " + ramaMicListBean.number + "    =================");
        // The lookup is requested only while slot 0 is still zero, so later binds do not add more
        // listeners.
        if (locationXY[0] == 0) getLocationXY();
        this.selectorUserId = selectorUserId;
        micListBean = ramaMicListBean;
        this.bindMode = bindMode;
        // Bean numbers count from 1 here. For example, number 1 gives seatIndex 0, and number 6
        // gives seatIndex 5, which renderMic labels 1.
        seatIndex = micListBean.number - 1;
        renderMic(micListBean);
    }

    /**
     * 渲染
     *
     * @param ramaMicListBean
     */
    public void renderMic(CRMicListBean ramaMicListBean) {
        // The gift icon is hidden with INVISIBLE rather than GONE, so the seat keeps the same size
        // with or without a gift.
        if (ramaMicListBean.residentGift != null) {
            mIvResidentGift.setVisibility(View.VISIBLE);
            ImageLoader.load(mIvResidentGift, ramaMicListBean.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }
        int micState = ramaMicListBean.micState;
        int number = ramaMicListBean.number;
        // Number 0 hides both wave views. For any other number the plain wave view is restored
        // only if a number-0 render had made it INVISIBLE.
        if (number == 0) {
            mHeadWaveView.setVisibility(INVISIBLE);
            mHeadWaveViewSvg.a(true);
            mHeadWaveViewSvg.setVisibility(View.GONE);
        } else if (mHeadWaveView.getVisibility() == INVISIBLE) {
            mHeadWaveView.setVisibility(VISIBLE);
        }

        // Sets the label on the neutral background before micState is applied. Index 0 gets a wide
        // text label and a fixed nickname string, while other seats get a compact number label and
        // no nickname.
        if (seatIndex == 0) {
            mNickName.setText("\u4e3b\u6301\u4eba");
            tvNickLabel.setText("\u4e3b\u6301");
            tvNickLabel.setBackground(defaultLabelBackground);
            setLabelCompact(false);
        } else if (seatIndex > 4) {
            // 5->1, 6->2, 7->3, 8->4
            tvNickLabel.setText(String.valueOf(seatIndex - 4));
            tvNickLabel.setBackground(defaultLabelBackground);
            setLabelCompact(true);
            mNickName.setText(null);
        } else {
            tvNickLabel.setText(String.valueOf(seatIndex));
            tvNickLabel.setBackground(defaultLabelBackground);
            setLabelCompact(true);
            mNickName.setText(null);
        }

        // Decorations are reset to hidden on every render so a view reused for another bean shows
        // nothing from before. The micState branches below switch back on whatever applies.
        ivUserHeadFrameUrl.setVisibility(GONE);
        headFrameUrlSvg.setVisibility(GONE);

        mMicOpen.setVisibility(GONE);

        mHeadCapMan.setVisibility(GONE);
        mHeadCapFemale.setVisibility(GONE);

        tvLoveValue.setVisibility(GONE);
        ivSelectIng.setVisibility(GONE);
        flSelectUser.setVisibility(GONE);
        // The card is either shown or cleared on every render, so an empty cardUrl removes a card
        // left from an earlier bean.
        if (!TextUtils.isEmpty(ramaMicListBean.cardUrl)) {
            view_svga_emoji.showCard(ramaMicListBean.cardUrl);
        } else {
            view_svga_emoji.clearCard();
        }
        hideWave(ramaMicListBean);
        // countdown is a start time in epoch milliseconds and seconds is the total length.
        // Example: seconds 60 with countdown 12,000 ms ago gives time 60 - 12 = 48, shown as
        // "48s". If more than seconds have passed, time is zero.
        long now = System.currentTimeMillis();
        long micTime = ramaMicListBean.countdown;
        long spaceTime = now - micTime;
        // A timer runs only for micState other than 0 with both a start time and a positive
        // length. Every other case hides the timer and cancels any timer stored for this seat
        // number.
        if (micState != 0) {

            if (micTime > 0 && ramaMicListBean.seconds > 0) {
                mLlTimer.setVisibility(View.VISIBLE);
                int time = Math.max(0, ramaMicListBean.seconds - (int) (spaceTime / 1000));
                mTvTimer.setText(time + "s");
                ramaMicListBean.isCountDown = true;

                // Cancelling and removing the stored timer for this seat number before storing the
                // new one keeps at most one timer per seat number across re-renders.
                if (ChatRoomHeadView.countDownTimers.get(ramaMicListBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(ramaMicListBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(ramaMicListBean.number);
                }
                // The duration is the remaining seconds times 1000, ticking every second; for
                // example 48 s gives 48000 ms. The timer object keeps both this view and the bean.
                countDownTimer = new TalentMicCountDownTimer(this, time * 1000, 1000L, ramaMicListBean);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(ramaMicListBean.number, countDownTimer);
            } else {
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
                // countDownTimer is cleared only when a timer was found in the map for this seat
                // number.
                if (ChatRoomHeadView.countDownTimers.get(ramaMicListBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(ramaMicListBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(ramaMicListBean.number);
                    countDownTimer = null;
                }

            }

        } else {
            mLlTimer.setVisibility(View.GONE);
            mTvTimer.setText("");
            if (ChatRoomHeadView.countDownTimers.get(ramaMicListBean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(ramaMicListBean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(ramaMicListBean.number);
                countDownTimer = null;
            }

        }
        // micState 0 draws the up-mic icon, 1 draws the user and 2 draws a second placeholder
        // icon. Any other value leaves the reset view as it is.
        switch (micState) {
            case 0:
                // 设置上麦图标的背景
                mHeadView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_f_m);

                // 如果是蓝色部分，则设置一个蓝色背景
                if (seatIndex > 4) {
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_icon_mic_bg_blue));
                } else {
                    // 如果是粉色部分，则设置一个粉色背景
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_icon_mic_bg_pink));
                }
                // Overwrites the bean's nickName with a string resource, so the nickname styling
                // after the switch shows this text rather than an earlier user's name.
                ramaMicListBean.nickName = getResources().getString(R.string.chat_mic_name);
                break;
            case 1:

                // Clears the padding and background left by a placeholder render so the avatar
                // fills the view.
                mHeadView.setVisibility(View.VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                mHeadView.setBackground(null);
                // The avatar is bound 80 ms later through DelayedBindRunnable, which keeps both
                // this view and the bean it was posted with.
                mHeadView.postDelayed(new DelayedBindRunnable(this, ramaMicListBean), 80);
                // 更新标签和昵称
                if (seatIndex == 0) {
                    tvNickLabel.setText("\u4e3b\u6301");
                    setLabelCompact(false);
                } else {
                    if (seatIndex > 4) {
                        tvNickLabel.setText(String.valueOf(seatIndex - 4));
                    } else {
                        tvNickLabel.setText(String.valueOf(seatIndex));
                    }
                    setLabelCompact(true);
                }

                // 根据性别决定标签颜色
                if (ramaMicListBean.sex == 1) {
                    // Sex 1 selects blue; any other value, including 0, selects pink.
                    tvNickLabel.setBackground(blueLabelBackground);
                } else {
                    tvNickLabel.setBackground(pinkLabelBackground);
                }

                mNickName.setText(ramaMicListBean.nickName);

                updateMicStatus(ramaMicListBean.banMicState);
                // HeadFrameLoader receives both frame URLs and both target views, which were
                // hidden in the reset above.
                HeadFrameLoader.load(getContext(), ramaMicListBean.headFrameUrl, ramaMicListBean.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);
                // Caps are drawn for bindMode 2 and above, but selection state only for modes 3
                // and 4.
                if (bindMode >= 2) {
                    refreshHeadCap();
                }
                if (bindMode == 3 || bindMode == 4) {
                    refreshSelectState();
                }
                setLoveValue(ramaMicListBean, tvLoveValue, showLoveValueAnimation);
                break;
            case 2:
                mHeadView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                mHeadView.setImageResource(R.mipmap.icon_cr_f_m_suoding);
                // 如果是蓝色部分，则设置一个蓝色背景
                if (seatIndex > 4) {
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_icon_mic_bg_blue));
                } else {
                    // 如果是粉色部分，则设置一个粉色背景
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_icon_mic_bg_pink));
                }
                break;
            // The nickname styling after the switch runs for every micState and uses the bean's
            // nickName, set to the placeholder string only in case 0.
            default:
                break;
        }
        // *** 应用昵称样式规则 ***
        NicknameStyler.apply(mNickName, ramaMicListBean.namingRelation, ramaMicListBean.nickName, 0, 8);
    }

    /**
     * 设置座位标签大小
     **/
    private void setLabelCompact(boolean compact) {
        // Compact mode makes the label a fixed 10dp square with no padding for number labels. The
        // wide index-0 label wraps its text with 3dp side padding. Nothing changes while the label
        // has no layout params.
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();
        if (layoutParams != null) {
            if (compact) {
                // 小状态：固定尺寸，无内边距
                layoutParams.width = DensityUtils.dp(10);
                layoutParams.height = DensityUtils.dp(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                // 大状态：宽高自适应
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dp(3), DensityUtils.dp(0), DensityUtils.dp(3), DensityUtils.dp(0));
            }
            // Setting the params again is what makes the changed width and height take effect.
            tvNickLabel.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void updateMicData(CRMicListBean ramaMicListBean, int number, boolean isAutoOn) {
        // Unlike bindData, this asks for a new position whenever any slot of locationXY is zero.
        if (locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0) getLocationXY();
        micListBean = ramaMicListBean;
        // The number argument becomes seatIndex with nothing subtracted, unlike bindData. bindMode
        // and selectorUserId keep the values from the last bindData.
        seatIndex = number;
        renderMic(micListBean);
    }

    @Override
    public void updateMicStatus(int banMicState) {
        // Only banMicState 1 shows the icon; any other value hides it but keeps its space.
        if (banMicState == 1) {
            mMicOpen.setVisibility(VISIBLE);
        } else {
            mMicOpen.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void addLoveValue(int loveValue, boolean isShow) {
        // Adds the delta to the stored bean and then redraws. For example, 100 plus 20 shows 120
        // on a micState 1 seat, while on any other state setLoveValue hides the value and resets
        // it to 0.
        micListBean.setLoveValue(micListBean.loveValue + loveValue);
        if (tvLoveValue != null) {
            setLoveValue(micListBean, tvLoveValue, isShow);
        }
    }

    @Override
    public void stopWaveAnimation() {
        // Stops both wave views and hides the SVGA one. The plain wave view's visibility is left
        // unchanged.
        mHeadWaveView.stopWave();
        mHeadWaveViewSvg.e();
        mHeadWaveViewSvg.setVisibility(View.GONE);
    }
}
