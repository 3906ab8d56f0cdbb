/*
 * Renders one microphone seat of a chat room: the host seat, or a wedding-style seat when the
 * styled view type is not 0. Callers pass seat data to bindData, which stores it with the seat
 * type and the love-value switch and then calls refreshMic. refreshMic resets the badge, frame,
 * love-value and timer views, then rebuilds them from micState, calling setLoveValue,
 * setMicOpenState and setBadgeVisible along the way. Countdown timers live in the static map
 * ChatRoomHeadView.countDownTimers, keyed by seat number, so binding the same seat number cancels
 * whatever timer is stored for it. setBossSeat and setGiftHighestUser only store state and take
 * effect on the next refresh, and addLoveValue needs bindData to have run first.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.room.mic.MicUserCallback;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.HashMap;

/**
 * 内容：主播麦位头像-普通
 */
public class CRMicUserViewHost extends BaseMicUserView implements MicUserCallback {
    /**
     * These fields are filled by ButterKnife.bind in the constructor and stay null until it runs.
     */
    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;
    private View contentView;
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;
    @BindView(R.id.iv_mic) ImageView ivMic;
    @BindView(R.id.iv_mic_boos_oval) ImageView ivMicBoosOval;
    @BindView(R.id.iv_mic_state) ImageView ivMicState;
    @BindView(R.id.iv_mic_lock) ImageView ivMicLock;
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;
    /**
     * Coordinates for the host seat. bindData treats the array as ready only when all three
     * entries are nonzero; otherwise it calls getLocationXY and waits for layout.
     */
    int[] locationXY = new int[3];
    private boolean loveValueVisible;
    /**
     * Looping frame animation for the boss seat's empty-state icon. It is built once in refreshMic
     * and then reused, so the drawable chosen by seatType at the first build stays for later
     * refreshes.
     */
    private AnimationDrawable micAnimation;
    private CountDownTimer countDownTimer;
    private SVGAParser svgaParser;
    @BindView(com.cybetra.yami.R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    private boolean bossSeat;
    private GiftHighestUserBean highestGiftUser;
    /**
     * Seat data from the last bindData call; null until then.
     */
    CRMicListBean micBean;
    private long lastUpdateTime;
    private final int defaultWeight = 1;
    private boolean showNamingRelation = true; // 是否在昵称上显示亲密关系
    /**
     * Customer ids from the previous setHeightConsumeUser call. They are compared so that the
     * crown and wings animations play only when the top user changes.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;
    /**
     * Zero-based seat index, set by bindData to micBean.number - 1. Index 0 with seatType 1, 2 or
     * 7 selects host-style backgrounds.
     */
    private int micIndex = 0;
    /**
     * seatType gates several features. Crown and wings appear only for 0, 2, 3, 6 and 11, the love
     * value only for 0, 1, 4, 6, 7, 10 and 11. Type 11 shifts the shown seat number by two instead
     * of one.
     */
    private int seatType = 0;
    HashMap<String, com.opensource.svgaplayer.SVGAVideoEntity> svgaCache = new HashMap<>();
    private final Context context;
    private int viewType;
    /**
     * Seat number. It is first read from the styled attribute, then overwritten by each bindData
     * call; the value 1 marks the host seat for labels, nickname width and location events.
     */
    int number;
    private int padding;
    int size;
    private final Drawable transparentLabelBg;
    private final Drawable blueLabelBg;
    private final Drawable pinkLabelBg;
    private final Drawable redLabelBg;

    /**
     * Reads the view type and the starting number from the CRMicUserWeddingView styled attributes
     * by index (0 and 1), inflates the matching layout into this view and binds the fields.
     * ButterKnife.bind must run before the listener and style setup below, because those calls use
     * bound views.
     */
    public CRMicUserViewHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
        viewType = typedArray.getInt(0, 0);
        number = typedArray.getInt(1, 0);
        typedArray.recycle();

        if (viewType == 0) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_host, this);
        } else {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_wedding_mic, this);
        }
        ButterKnife.bind(this, contentView);
        // 15dp in pixels, passed to DrawableUtils as the second argument for each label background
        // built below; it is not applied as view padding.
        padding = ScreenUtils.dpToPx(context, 15);

        // Head size: 60dp for the host layout, 45dp for the wedding layout.
        size = ScreenUtils.dpToPx(context, viewType == 0 ? 60 : 45);

        transparentLabelBg = DrawableUtils.createSolidRoundRectFromHex("#33FFFFFF", padding);
        blueLabelBg = DrawableUtils.createSolidRoundRectFromHex("#31B3FF", padding);
        pinkLabelBg = DrawableUtils.createSolidRoundRectFromHex("#FF5E95", padding);

        redLabelBg = DrawableUtils.createSolidRoundRect(context.getResources().getColor(R.color.color_F60059), padding);
        mHeadWaveView.setWaveViewListener(this);
        mIvResidentGift.setOnClickListener(new ResidentGiftClickListener(this));
        ViewUtils.setupStyle(tvLoveValue);
        bindViews(mHeadWaveViewSvg, mHeadWaveView);
    }


    /**
     * Registers a global layout listener on this view's tree. bindData calls it while the stored
     * coordinates are still invalid.
     */
    private void getLocationXY() {
        getViewTreeObserver().addOnGlobalLayoutListener(new MicLocationLayoutListener(this));
    }

    @Override
    public CRMicListBean getData() {
        return micBean;
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public void setBossSeat() {
        bossSeat = true;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean highestGiftUser) {
        this.highestGiftUser = highestGiftUser;
    }

    /**
     * Shows the crown for the top consumer and the wings for the top incomer, but only when this
     * seat holds that customer and seatType is 0, 2, 3, 6 or 11. A null user or a seat with no data
     * hides both.
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean highestGiftUser) {
        this.highestGiftUser = highestGiftUser;
        if (this.highestGiftUser == null || micBean == null) {
            mHeadCap.setVisibility(INVISIBLE);
            mHeadWings.setVisibility(INVISIBLE);
            return;
        }
        // 判断是否展示
        if (TextUtils.equals(this.highestGiftUser.consumerId, micBean.customerId) &&
                !TextUtils.isEmpty(micBean.customerId) && (seatType == 0 || seatType == 2 || seatType == 3 || seatType == 6 || seatType == 11)) {
            // The static crown frame is set first. If the consumer has changed since the last
            // call, the one-shot animation replaces it and runs once. Example: consumer "a"
            // followed by "a" again plays the animation on the first call only.
            mHeadCap.setVisibility(VISIBLE);
            mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);

            if (!TextUtils.equals(this.highestGiftUser.consumerId, lastConsumerId)) {
                mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                AnimationDrawable frameAnimation = (AnimationDrawable) mHeadCap.getDrawable();
                frameAnimation.setOneShot(true);
                if (!frameAnimation.isRunning()) {
                    frameAnimation.start();
                }
            }

        } else {
            // Only a visible crown is hidden, so a crown that refreshMic made GONE stays GONE.
            if (mHeadCap.getVisibility() == VISIBLE) {
                mHeadCap.setVisibility(INVISIBLE);
            }
        }


        if (TextUtils.equals(this.highestGiftUser.incomerId, micBean.customerId) &&
                !TextUtils.isEmpty(micBean.customerId) && (seatType == 0 || seatType == 2 || seatType == 3 || seatType == 6 || seatType == 11)) {
            // Follows the same rule as the crown, keyed on incomerId and lastIncomerId.
            mHeadWings.setVisibility(VISIBLE);
            mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);

            if (!TextUtils.equals(this.highestGiftUser.incomerId, lastIncomerId)) {
                mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                AnimationDrawable frameAnimation = (AnimationDrawable) mHeadWings.getDrawable();
                frameAnimation.setOneShot(true);
                if (!frameAnimation.isRunning()) {
                    frameAnimation.start();
                }
            }

        } else {
            if (mHeadWings.getVisibility() == VISIBLE) {
                mHeadWings.setVisibility(INVISIBLE);
            }
        }
        // Stored after both checks, whether or not this seat matched, so the next call compares
        // against the latest top users.
        this.lastConsumerId = this.highestGiftUser.consumerId;
        this.lastIncomerId = this.highestGiftUser.incomerId;
    }

    /**
     * Shows the formatted love value with a pink label icon only when three conditions hold: the
     * global switch is on, the seat is occupied (micState 1), and seatType is 0, 1, 4, 6, 7, 10 or
     * 11. Otherwise it hides the text and resets data.loveValue to 0. Example: seatType 2 with a
     * value of 500 hides the text and stores 0.
     */
    @Override
    public void setLoveValue(CRMicListBean data, TextView tvLoveValue, boolean loveValueVisible) {
        // 全局亲密度开关控制
        if (!loveValueVisible || data.micState != 1 || !(seatType == 0 || seatType == 10 || seatType == 4
                || seatType == 7 || seatType == 6 || seatType == 11 || seatType ==1 )) {
            tvLoveValue.setVisibility(View.GONE);
            data.loveValue=0;
            return;
        }

        tvLoveValue.setVisibility(View.VISIBLE);
        tvLoveValue.setText(NumberFormatUtils.format(data.loveValue));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label);
        tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Converts the dp width to pixels before applying it as the nickname's maximum width.
     */
    private void setNickMaxWidth(int nickMaxWidth) {
        mNickName.setMaxWidth(DensityUtils.dpToPx((float) nickMaxWidth));
    }

    /**
     * Posts the stored coordinates through EventBus only when all three are nonzero, the view is
     * visible and number is 1. At that point number still holds the value from the attribute or
     * the previous bind, because it is overwritten only afterwards. If any coordinate is zero, it
     * registers a layout listener instead. Either way, it then stores the seat state and redraws.
     */
    @Override
    public void bindData(CRMicListBean micBean, int seatType, boolean loveValueVisible) {
        // 检查坐标有效性
        if (locationXY[0] != 0 && locationXY[1] != 0 && locationXY[2] != 0) {
            // 只有当麦位可见且有效时才更新坐标
            if (getVisibility() == View.VISIBLE && number == 1) {
                EventBusHelper.post("ON_USER_MIC_LOCATION_CHANGE", locationXY);
            }
        } else {
            // 如果坐标无效，等待视图真正布局完成
            getLocationXY();
        }

        this.micBean = micBean;
        this.number = micBean.number;
        this.seatType = seatType;
        this.loveValueVisible = loveValueVisible; // 保存全局控制状态
        // Example: seat number 1 gives micIndex 0, which refreshMic treats as the first seat when
        // picking backgrounds.
        micIndex = micBean.number - 1;
        refreshMic(this.micBean);
    }

    @Override
    public boolean isBossSeat() {
        return bossSeat;
    }

    /**
     * Redraws every sub-view from data. Each call first resets the frame, badges, love value and
     * mic-state icon, so these views do not carry over from a previous occupant or state.
     */
    public void refreshMic(CRMicListBean data) {
        if (data.residentGift != null) {
            mIvResidentGift.setVisibility(VISIBLE);
            ImageLoader.display(mIvResidentGift, data.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }
        int micState = data.micState;

        //刷新主播音浪
        if (data.number == 0) {
            this.mHeadWaveViewSvg.stopAnimation(true);
            mHeadWaveViewSvg.setVisibility(View.GONE);

            this.mHeadWaveView.setVisibility(INVISIBLE);
        } else {
            if (this.mHeadWaveView.getVisibility() == INVISIBLE)
                this.mHeadWaveView.setVisibility(View.VISIBLE);
        }

        // The host seat (number 1) allows a 78dp nickname and other seats 58dp. number is the
        // field bindData just set, so calling refreshMic directly uses the last bound number.
        if (number == 1) {
            setNickMaxWidth(78);
        } else {
            setNickMaxWidth(58);
        }

        // 昵称下方标签的显示逻辑
        if (number == 1) {
            mNickName.setText(viewType == 0 ?"主持人" : null);
            tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
            tvNickLabel.setBackground(transparentLabelBg);
            setLabelCompact(false);
        } else {
            if (bossSeat) {
                if (this.seatType==6){
                    tvNickLabel.setText("点击上麦");
                }else{
                    tvNickLabel.setText("嘉宾位");
                }
                tvNickLabel.setBackground(transparentLabelBg);
                setLabelCompact(false);
                mNickName.setText(null);
            } else {
                // 麦序号显示在标签位置，紧凑模式
                if (this.seatType==11){
                    tvNickLabel.setText(String.valueOf(number -2) );
                }else{
                    tvNickLabel.setText(String.valueOf(number -1) );
                }

                tvNickLabel.setBackground(transparentLabelBg);
                setLabelCompact(true);
                mNickName.setText(null);
            }
        }

        // These views are hidden here and re-shown only by the occupied branch, so empty and
        // locked seats lose the previous occupant's frame, badges, love value and mic-state icon.
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        headFrameUrlSvg.setVisibility(View.GONE);
        mMicOpen.setVisibility(GONE);
        mHeadWings.setVisibility(GONE);
        mHeadCap.setVisibility(GONE);
        tvLoveValue.setVisibility(GONE);
        if (!TextUtils.isEmpty(data.cardUrl)) {
            this.view_svga_emoji.loadCardImage(data.cardUrl);
        } else {
            this.view_svga_emoji.hideCard();
        }
        hideWave(data);
        // countdown is a start time in milliseconds, compared against the current time, and
        // seconds is the total duration. The remaining time is seconds minus the whole seconds
        // elapsed, floored at 0. Example: seconds 60, started 15,400 ms ago, gives 60 - 15 = 45,
        // shown as "45s" and counted down by a new 45,000 ms timer.
        long nowT = System.currentTimeMillis();
        long countdown = data.countdown;
        int countdownTime = (int) (nowT - countdown);
        // Any timer stored for this seat number in the shared map is cancelled and removed before
        // a new one is made, so each seat number keeps at most one timer there. An empty seat, or
        // a missing start time or duration, only removes it.
        if (micState != 0) {
            if (countdown <= 0 || data.seconds <= 0) {
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
                if (ChatRoomHeadView.countDownTimers.get(data.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(data.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(data.number);
                    countDownTimer = null;
                }
            } else {
                mLlTimer.setVisibility(View.VISIBLE);
                int i = Math.max(0, data.seconds - countdownTime / 1000);
                mTvTimer.setText(i + "s");
                data.isCountDown = true; // 开启
                if (ChatRoomHeadView.countDownTimers.get(data.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(data.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(data.number);
                }
                // The timer receives this view and the seat data, ticks every 1000 ms, and is
                // stored under the seat number so later binds can cancel it.
                countDownTimer = new MicCountDownTimer(this, i * 1000, 1000L, data);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(data.number, countDownTimer);
            }
        } else {
            mLlTimer.setVisibility(View.GONE);
            mTvTimer.setText("");
            if (ChatRoomHeadView.countDownTimers.get(data.number) != null) {
                ChatRoomHeadView.countDownTimers.get(data.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(data.number);
                countDownTimer = null;
            }
        }
        // micStates 2, 1 and 0 each set the avatar, lock, boss icons and name colour. Any other
        // value leaves only the resets above in place.
        switch (micState) {
            // Locked branch: the avatar is cleared and the boss seat shows its lock and boss
            // background. Other seats show the lock state icon over a background chosen by
            // micIndex and seatType: host style for index 0 with seatType 2, activity-host style
            // for index 0 with seatType 7 or 1, and the default background otherwise.
            case 2:
                if (micAnimation != null) {
                    micAnimation.stop();
                }
                ivMic.setVisibility(View.GONE);
                mHeadView.setImageResource(R.drawable.transparent);
                this.ivMicLock.setVisibility(bossSeat ? View.VISIBLE : View.GONE);
                this.img_boos_up_button.setVisibility(View.GONE);
                this.ivMicBoosOval.setVisibility(View.GONE);
                if (bossSeat) {
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.mipmap.boss_seat_bg));
                } else {
                    ivMicState.setImageResource(R.mipmap.icon_cr_suoding);
                    if (micIndex ==0 && seatType == 2){
                        mHeadView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_chat_room_btn_bg_host));

                    }else  if ((micIndex  == 0 && seatType == 7) || ( micIndex == 0 &&  seatType == 1)){
                        mHeadView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_chat_room_btn_bg_activity_host));
                    }else{
                        mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_room_btn_bg_w_30));
                    }
                }
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white50));
                break;
            // Occupied branch: loads the avatar and colours the label by sex (1 gives blue, any
            // other value pink). The host seat then overrides this with the red label, and a
            // seatType 11 boss seat gets the guest text; other seats keep the number dot as in the
            // baseline.
            case 1:
                if (micAnimation != null) {
                    micAnimation.stop();
                }
                ivMic.setVisibility(GONE);
                this.ivMicLock.setVisibility(View.GONE);
                this.ivMicBoosOval.setVisibility(bossSeat ? View.VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(GONE);
                mHeadView.setVisibility(VISIBLE);
                mHeadView.loadImage(data.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
                mHeadView.setBackground(null);
                if (data.sex == 1) {
                    tvNickLabel.setBackground(blueLabelBg); // 蓝色背景
                } else {
                    tvNickLabel.setBackground(pinkLabelBg); // 粉色背景
                }
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white));

                if (number == 1) {
                    // 主持人麦位
                    tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
                    tvNickLabel.setBackground(redLabelBg);
                    setLabelCompact(false);
                } else if (bossSeat && this.seatType==11) {
                    tvNickLabel.setText("嘉宾位");
                    setLabelCompact(false);
                } else {
                    // 普通麦位显示序号在标签位置
                    if (this.seatType==11){
                        tvNickLabel.setText(String.valueOf(number -2) );
                    }else{
                        tvNickLabel.setText(String.valueOf(number -1) );
                    }
                    setLabelCompact(true);
                }
                mNickName.setText(StringUtils.ellipsize(data.nickName, 8));
                setMicOpenState(data.banMicState);
                HeadFrameLoader.load(getContext(), data.headFrameUrl,data.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);
                // Crown and wings need a customer id, a known top-gift pair and seatType 0, 2, 3,
                // 6 or 11. setBadgeVisible shows static icons with no animation, unlike
                // setHeightConsumeUser.
                if (!TextUtils.isEmpty(data.customerId)) {
                    // 设置是否展示皇冠和翅膀
                    if (highestGiftUser != null && (seatType == 0 || seatType == 2 || seatType == 3 || seatType == 6|| seatType == 11)) {
                        setBadgeVisible(mHeadCap, 1, TextUtils.equals(highestGiftUser.consumerId, data.customerId));
                        setBadgeVisible(mHeadWings, 2, TextUtils.equals(highestGiftUser.incomerId, data.customerId));
                    } else {
                        mHeadCap.setVisibility(View.INVISIBLE);
                        mHeadWings.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mHeadCap.setVisibility(View.INVISIBLE);
                    mHeadWings.setVisibility(View.INVISIBLE);
                }

                // 处理亲密度显示 - 传递全局控制状态
                setLoveValue(data, tvLoveValue, loveValueVisible);
                break;
            // Empty branch: the boss seat shows the animated icon and the up button. Other seats
            // stop any animation and show the up-mic icon over the same index and seatType
            // backgrounds as the locked branch.
            case 0:
                mHeadView.setImageResource(R.drawable.transparent);
                ivMicLock.setVisibility(View.GONE);
                ivMicBoosOval.setVisibility(bossSeat ? View.VISIBLE : View.GONE);
                ivMic.setVisibility(bossSeat ? View.VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(bossSeat ? View.VISIBLE : View.GONE);
                if (bossSeat) {
                    ivMicState.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent));

                    // Built only while micAnimation is null. The seatType 6 drawable, the 6dp
                    // padding and the button image are therefore chosen on the boss seat's first
                    // empty refresh and kept afterwards.
                    if (micAnimation == null) {
                        if (this.seatType == 6) {
                            int padding = DensityUtils.dpToPx(6);
                            ivMic.setPadding(padding, padding, padding, padding);
                            ivMic.setImageResource(R.drawable.boss_order_anim_drawable);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button_new);
                        } else {
                            ivMic.setImageResource(R.drawable.boss_set_anim_drawable);
                            ivMic.setPadding(0,0,0,0);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button);
                        }
                        micAnimation = (AnimationDrawable) ivMic.getDrawable();
                        micAnimation.setOneShot(false);
                    }
                    if (!micAnimation.isRunning()) {
                        micAnimation.start();
                    }
                } else {
                    if (micAnimation != null) {
                        micAnimation.stop();
                    }
                    if (micIndex ==0 && seatType == 2){
                        ivMicState.setImageResource(R.mipmap.icon_cr_up_mic_rich_red);
                        mHeadView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_chat_room_btn_bg_host));
                    }else  if ((micIndex  == 0 && seatType == 7) || ( micIndex == 0 &&  seatType == 1)){
                        ivMicState.setImageResource(R.mipmap.icon_cr_up_mic_new);
                        mHeadView.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_chat_room_btn_bg_activity_host));
                    }else{
                        ivMicState.setImageResource(R.mipmap.icon_cr_up_mic_new);
                        mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_room_btn_bg_w_30));
                    }
                }
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white50));
                break;
        }
        // Runs after the switch, so it has the final say over the nickname text, including on
        // empty and locked seats, styled with namingRelation.
        if (this.showNamingRelation) {
            NicknameStyler.apply(mNickName, data.namingRelation, data.nickName, 0, 8);
        }
    }


    @Override
    public void setMicOpenState(int banMicState) {
        // A value of 1 shows mMicOpen; any other value makes it INVISIBLE and keeps its layout
        // space.
        if (banMicState == 1) {
            this.mMicOpen.setVisibility(VISIBLE);
        } else {
            this.mMicOpen.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setArguments(Bundle bundle) {

    }

    /**
     * 控制是否在昵称上显示亲密关系。
     */
    public void setShowNamingRelation(boolean showNamingRelation) {
        this.showNamingRelation = showNamingRelation;
    }

    //是否显示皇冠或翅膀
    private void setBadgeVisible(ImageView badging, int topType, boolean isTop) {
        if (topType == 1) {
            // 皇冠
            if (isTop) {
                badging.setImageResource(R.mipmap.icon_cr_cap_0011);
                badging.setVisibility(VISIBLE);
            } else {
                badging.setVisibility(INVISIBLE);
            }
        } else if (topType == 2) {
            // 翅膀
            if (isTop) {
                badging.setImageResource(R.mipmap.icon_cr_wings_0012);
                badging.setVisibility(VISIBLE);
            } else {
                badging.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * micBean must already be set through bindData. The new total is kept even if setLoveValue
     * then hides it and resets it to 0.
     */
    @Override
    public void addLoveValue(int value, boolean globalControl) {
        // 更新micBean中的亲密度值
        micBean.setLoveValue(micBean.loveValue + value);

        // 更新UI显示 - 传递全局控制状态
        if (tvLoveValue != null) {
            // globalControl applies to this redraw only. The loveValueVisible stored by bindData
            // is unchanged and applies again on the next refresh.
            setLoveValue(micBean, tvLoveValue, globalControl);
        }
    }

    @Override
    public void stopWaveAnimation() {
        // Stops both the drawn wave and the SVGA wave and hides the SVGA view. The drawn wave view
        // keeps its visibility.
        mHeadWaveView.stop();
        mHeadWaveViewSvg.stopAnimation();
        mHeadWaveViewSvg.setVisibility(View.GONE);
    }

    @Override
    public void onResult(boolean isCountingDown) {

    }
    
    /**
     * 设置标签紧凑模式
     * @param useCompact true使用点样式，false使用文字样式
     */
    private void setLabelCompact(boolean useCompact) {
        // Sizes are converted to pixels from 10dp or 3dp. The whole step is skipped while the
        // label has no layout params, and setLayoutParams at the end applies the new size.
        ViewGroup.LayoutParams params = tvNickLabel.getLayoutParams();
        if (params != null) {
            if (useCompact) {
                // 点样式：10dp x 10dp，无padding
                params.width = com.cybetra.yami.common.utils.DensityUtils.dpToPx(10);
                params.height = com.cybetra.yami.common.utils.DensityUtils.dpToPx(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                // 文字样式：wrap_content，有padding
                params.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(
                    com.cybetra.yami.common.utils.DensityUtils.dpToPx(3), 
                    com.cybetra.yami.common.utils.DensityUtils.dpToPx(0), 
                    com.cybetra.yami.common.utils.DensityUtils.dpToPx(3), 
                    com.cybetra.yami.common.utils.DensityUtils.dpToPx(0)
                );
            }
            tvNickLabel.setLayoutParams(params);
        }
    }

}
