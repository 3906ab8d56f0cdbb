/*
 * Renders one microphone seat of a chat room and keeps its views in step with a CRMicListBean.
 * bindData stores the bean, seat index and love-value flag, then updateMicView hides the optional
 * decorations and rebuilds avatar, labels, countdown, lock or invite animation from micState 0, 1
 * or 2. Other callers push partial changes afterwards: setHeightConsumeUser for the cap and wings,
 * addLoveValue and setLoveValue for the love counter, and setMicOpenState for the mic icon.
 * Countdown timers are kept in the shared ChatRoomHeadView.countDownTimers map, keyed by mic
 * number, so views with the same number share one slot.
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

import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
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

/**
 * One seat in the chat room mic row. The viewType attribute picks the ordinary or wedding layout.
 * All later state comes from bindData, which stores the bean and redraws through updateMicView.
 */
public class CRMicUserViewNew extends BaseMicUserView  implements MicUserCallback {
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;

    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;

    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;

    @BindView(R.id.iv_mic_lock)
    ImageView ivMicLock;

    @BindView(R.id.iv_mic_boos_oval)
    ImageView ivMicBoosOval;

    @BindView(R.id.iv_mic_state)
    ImageView ivMicState;

    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;

    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;

    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;

    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;

    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;

    /**
     * Null until the first bindData. getData, addLoveValue and setHeightConsumeUser read it
     * afterwards. updateMicView and setLoveValue write nickName, isCountDown and loveValue back
     * into it.
     */
    CRMicListBean micBean;

    /**
     * Starts from styleable index 1 in the constructor and is replaced by the bean's number on
     * every bindData. A value of 1 selects the host label and the wider nickname limit.
     */
    int micNumber;

    private CountDownTimer countDownTimer;

    /**
     * Kept from bindData so that updateMicView can pass it to setLoveValue. addLoveValue uses the
     * flag given to it instead.
     */
    private boolean loveValueShown;

    /**
     * Created once, in the micState 0 boss-seat branch, from the drawable just set on ivMic. Later
     * passes start or stop this same instance rather than reloading it.
     */
    private AnimationDrawable micAnimation;
    /**
     * Set only by setBossSeat and never reset to false in this class.
     */
    private boolean bossSeat; // 是否是包麦坑位
    /**
     * Position from bindData that several whitelists key off: 0, 2, 3, 6 and 11 for cap and wings;
     * 0, 4, 6, 7, 10 and 11 for the love value; 11 for the shifted seat number; 6 for the padded
     * boss animation.
     */
    private int seatIndex;
    private final Context context;
    /**
     * Latest leaderboard entry from either setter. updateMicView reads it on the next redraw, but
     * only setHeightConsumeUser redraws the cap and wings at once.
     */
    private GiftHighestUserBean giftHighestUser;
    private final int layoutVersion = 1;
    /**
     * 是否开启命名功能
     */
    private boolean namingEnabled = true;

    /**
     * 0: 普通麦位布局，其他: 婚礼麦位布局
     */
    private int viewType;

    /**
     * 上一次显示帽子的消费用户
     */
    private String lastConsumerId = null;

    /**
     * 上一次显示翅膀的收礼用户
     */
    private String lastIncomerId = null;

    /**
     * Reads styleable index 0 as viewType and index 1 as micNumber, then inflates the matching
     * layout into this view and binds the annotated fields. ButterKnife.bind must run before the
     * listener and text setup below, because those dereference bound views.
     */
    public CRMicUserViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
        this.context = context;
        viewType = a.getInt(0, 0);
        micNumber = a.getInt(1, 0);
        // Both values are read before recycling, because the TypedArray must not be used after
        // recycle.
        a.recycle();

        if (viewType == 0) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic_new, this);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_wedding_mic, this);
        }
        ButterKnife.bind(this, rootView);
        // The same 15 dp value goes to createRoundDrawable for all three label backgrounds:
        // translucent white by default, and the male and female colours that micState 1 picks by
        // sex.
        paddingPx = DpUtils.dp2px(context, 15);
        int size = DpUtils.dp2px(context, viewType == 0 ? 52 : 45);

        this.avatarSizePx = size;
        defaultLabelBg = GradientUtils.createRoundDrawable("#33FFFFFF", paddingPx);
        maleLabelBg = GradientUtils.createRoundDrawable("#31B3FF", paddingPx);
        femaleLabelBg = GradientUtils.createRoundDrawable("#FF5E95", paddingPx);
        mHeadWaveView.setWaveViewListener(this);
        ViewUtils.setupTextView(this.tvLoveValue);
        this.mIvResidentGift.setOnClickListener(new GiftClickListener(this));
        bindViews(mHeadWaveViewSvg, mHeadWaveView);
    }

    /**
     * Every call adds a new global layout listener. bindData calls this on each update while any
     * entry of locationXY is still 0.
     */
    private void getLocationXY() {
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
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
    public void setGiftHighestUser(GiftHighestUserBean giftHighestUser) {
        this.giftHighestUser = giftHighestUser;
    }

    /**
     * The cap marks the top consumer and the wings mark the top incomer. They show only on seat
     * indices 0, 2, 3, 6 and 11, and only when the seat's customerId is non-empty and matches.
     * Hiding uses INVISIBLE, so the layout keeps their space.
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean giftHighestUser) {
        this.giftHighestUser = giftHighestUser;
        // 只在对应麦位上显示打赏榜首的帽子和翅膀
        if (this.giftHighestUser == null || micBean == null) {
            mHeadCap.setVisibility(View.INVISIBLE);
            mHeadWings.setVisibility(View.INVISIBLE);
        } else {
            // The cap is hidden when the top consumer is not this seat's user, when the seat has
            // no user, or when the seat is outside the whitelist. It is only touched if it is
            // currently VISIBLE.
            if((!TextUtils.equals(this.giftHighestUser.consumerId, micBean.customerId) || TextUtils.isEmpty(micBean.customerId))
                    || !(seatIndex == 0 || seatIndex == 2 || seatIndex == 3 || seatIndex == 6 || seatIndex == 11)){
                if(mHeadCap.getVisibility() == View.VISIBLE){
                    mHeadCap.setVisibility(View.INVISIBLE);
                }
            } else {
                mHeadCap.setVisibility(View.VISIBLE);
                // The static frame is set first and is replaced by the one-shot animation only
                // when the consumer differs from the last one shown. Example: if consumer A stays
                // on top across two calls, the second call shows only the static cap.
                mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
                if (!TextUtils.equals(this.giftHighestUser.consumerId, lastConsumerId)) {
                    mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                    AnimationDrawable frameAnimation = (AnimationDrawable) mHeadCap.getDrawable();
                    frameAnimation.setOneShot(true);
                    if (!frameAnimation.isRunning()) {
                        frameAnimation.start();
                    }
                }
            }

            // Same rule as the cap, but matched against incomerId.
            if (!(TextUtils.equals(this.giftHighestUser.incomerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) ||
                    !(seatIndex == 0 || seatIndex == 2 || seatIndex == 3 || seatIndex == 6 || seatIndex == 11)) {
                if(mHeadWings.getVisibility() == View.VISIBLE){
                    mHeadWings.setVisibility(View.INVISIBLE);
                }
            } else {
                mHeadWings.setVisibility(View.VISIBLE);
                mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
                if (!TextUtils.equals(this.giftHighestUser.incomerId, lastIncomerId)) {
                    mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                    AnimationDrawable frameAnimation = (AnimationDrawable) mHeadWings.getDrawable();
                    frameAnimation.setOneShot(true);
                    if (!frameAnimation.isRunning()) {
                        frameAnimation.start();
                    }
                }
            }
            // Both ids are recorded even when this seat showed neither badge, so a later call on
            // this view animates only when the leader changes.
            lastConsumerId = this.giftHighestUser.consumerId;
            lastIncomerId = this.giftHighestUser.incomerId;
        }
    }

    /**
     * Shows the formatted love value, with a pink icon before the number, only when needShow is
     * true, micState is 1 and seatIndex is 0, 4, 6, 7, 10 or 11. In every other case the view is
     * GONE and the bean's loveValue is zeroed, so the next addLoveValue counts from zero.
     */
    @Override
    public void setLoveValue(CRMicListBean data, TextView view, boolean needShow) {


        boolean talkMicShowLoveValue =
                seatIndex == 0 ||
                        seatIndex == 10 ||
                        seatIndex == 4 ||
                        seatIndex == 7 ||
                        seatIndex == 11 ||
                        seatIndex == 6;

        if (needShow &&
                data.micState == 1 &&
                talkMicShowLoveValue
               ) {
            view.setVisibility(VISIBLE);
            view.setText(NumberFormatUtils.formatNumber(data.loveValue));
            view.setTextColor(getResources().getColor(R.color.color_E6FFFFFF));
            Drawable end = getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label);
            view.setCompoundDrawablesWithIntrinsicBounds(end, null, null, null);
        } else {
            view.setVisibility(GONE);

            data.loveValue = 0;
        }
    }

    /**
     * Converts dp to pixels. updateMicView passes 78 for mic number 1 and 70 for all others.
     */
    private  void setNickMaxWidth(int dp) {
        mNickName.setMaxWidth(DensityUtils.dp2px((float) dp));
    }

    /**
     * The location check uses the micNumber left by the previous bind, or the attribute value on
     * the first call, because micNumber is only overwritten afterwards. All fields must be set
     * before updateMicView, which reads seatIndex, micNumber and loveValueShown.
     */
    @Override
    public void bindData(CRMicListBean micListBean, int seatIndex, boolean needShowLoveVal) {
        if (locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0) {
            getLocationXY();
        } else {
            if (getVisibility() == View.VISIBLE && micNumber == 1) {
                // Posts the stored location only for the seat numbered 1, and only while this view
                // is visible.
                EventBusHelper.post("ON_USER_MIC_LOCATION_CHANGE", locationXY);
            }
        }

        this.micBean = micListBean;
        this.micNumber = micListBean.number;
        this.seatIndex = seatIndex;
        this.loveValueShown = needShowLoveVal;
        updateMicView(micBean);
    }

    @Override
    public boolean isBossSeat() {
        return bossSeat;
    }

    /**
     * 更新麦上用户的 UI
     */
    public void updateMicView(CRMicListBean micListBean) {

        // The resident gift icon is hidden with INVISIBLE, so its space in the layout stays.
        if (micListBean.residentGift != null) {
            mIvResidentGift.setVisibility(View.VISIBLE);
            ImageLoader.load(mIvResidentGift, micListBean.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }
        int micState = micListBean.micState;

        // Mic number 0 stops the SVGA wave and hides both wave views. Any other number restores
        // the plain wave view only from INVISIBLE, so a GONE wave view stays GONE.
        if (micListBean.number == 0) {
            mHeadWaveViewSvg.stopAnimation(true);
            mHeadWaveViewSvg.setVisibility(View.GONE);
            mHeadWaveView.setVisibility(View.INVISIBLE);
        } else {
            if (mHeadWaveView.getVisibility() == View.INVISIBLE) {
                mHeadWaveView.setVisibility(View.VISIBLE);
            }
        }

        if (micNumber == 1) {
            setNickMaxWidth(78);
        } else {
            setNickMaxWidth(70);
        }
        // These are the default labels before the state switch: the host text for mic 1, a gold
        // label with no background for boss seats, and the seat number otherwise. The micState 1
        // branch may overwrite them.
        tvNickLabel.setTextColor(this.getResources().getColor(R.color.white));
        if (micNumber == 1) {
            mNickName.setText(viewType == 0 ? "主持人" : null);
            tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
            tvNickLabel.setBackground(defaultLabelBg);
            setNickLabelCompact(false);
        } else if (bossSeat) {
            // 包麦
            tvNickLabel.setText("Boss麦位");
            tvNickLabel.setTextColor(getResources().getColor(R.color.color_FFD02B));
            tvNickLabel.setBackground(null);
            setNickLabelCompact(false);
            mNickName.setText(null);

        } else {
            // Seat 11 shows micNumber - 2 and all others show micNumber - 1. For example,
            // micNumber 5 shows 4, and micNumber 13 on seat 11 shows 11.
            if (this.seatIndex == 11) {
                tvNickLabel.setText(String.valueOf(micNumber - 2));
            } else {
                tvNickLabel.setText(String.valueOf(micNumber - 1));
            }

            tvNickLabel.setBackground(defaultLabelBg);
            setNickLabelCompact(true);
            mNickName.setText(this.getResources().getString(R.string.chat_mic_name));
        }

        // Every optional decoration is hidden first, so each micState branch shows only what it
        // needs. Cap and wings start as GONE here and may become INVISIBLE or VISIBLE in micState
        // 1.
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        headFrameUrlSvg.setVisibility(View.GONE);
        mMicOpen.setVisibility(View.GONE);
        mHeadWings.setVisibility(View.GONE);
        mHeadCap.setVisibility(View.GONE);
        tvLoveValue.setVisibility(View.GONE);
        // A non-empty cardUrl loads a card into the emoji view; otherwise the card is hidden.
        if (!TextUtils.isEmpty(micListBean.cardUrl)) {
            view_svga_emoji.loadCardImage(micListBean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }
        hideWave(micListBean);
        // 处理计时器
        if(micState!=0){
            // countdown is read as a start time in milliseconds and seconds as the length of the
            // countdown. Example: seconds 60 and a start 15 s ago give 60 - 15 = 45, shown as
            // "45s" and counted down from 45000 ms. A start more than 60 s ago clamps to 0.
            long result = System.currentTimeMillis() - micListBean.countdown;
            if (micListBean.countdown > 0 && micListBean.seconds > 0) {
                mLlTimer.setVisibility(View.VISIBLE);
                int timeResult = Math.max(0, micListBean.seconds - (int) (result / 1000));

                mTvTimer.setText(timeResult + "s");
                micListBean.isCountDown = true;
                // ChatRoomHeadView.countDownTimers is shared and keyed by mic number. The old timer for
                // this number is cancelled before a new one is stored, so at most one runs per
                // number. It ticks every second.
                if (ChatRoomHeadView.countDownTimers.get(micListBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micListBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micListBean.number);
                }
                countDownTimer = new MicCountDownTimer2(this,timeResult * 1000, 1000L, micListBean);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(micListBean.number, countDownTimer);
            } else {
                // With no active countdown, the timer for this mic number is cancelled and
                // removed, whichever view started it.
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
                if (ChatRoomHeadView.countDownTimers.get(micListBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micListBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micListBean.number);
                    countDownTimer = null;
                }
            }

        }else {
            // micState 0 clears the timer in the same way as the branch above.
            mLlTimer.setVisibility(View.GONE);
            mTvTimer.setText("");
            if (ChatRoomHeadView.countDownTimers.get(micListBean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(micListBean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(micListBean.number);
                countDownTimer = null;
            }
        }

        // micState 2 shows a locked seat, 1 an occupied seat and 0 an empty seat. Any other value
        // leaves only the resets made above.
        switch (micState) {
            case 2:
                // The animation is only stopped; its drawable stays on ivMic, which is hidden just
                // below.
                if (this.micAnimation != null) {
                    this.micAnimation.stop();
                }
                ivMic.setVisibility(View.GONE);
                mHeadView.setImageResource(R.drawable.transparent);
                // Boss seats show the lock view and the boss background with no nickname. Other
                // seats keep the lock view hidden, put the lock icon on ivMicState and name the
                // seat with chat_mic_name.
                ivMicLock.setVisibility(!bossSeat ? View.GONE : View.VISIBLE);
                ivMicBoosOval.setVisibility(View.GONE);
                img_boos_up_button.setVisibility(View.GONE);
                if (bossSeat) {
                    micListBean.nickName = null;
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.mipmap.boss_seat_bg));
                } else {
                    micListBean.nickName = this.getResources().getString(R.string.chat_mic_name);
                    ivMicState.setImageResource(R.mipmap.icon_cr_suoding);
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_room_btn_bg_w_30));
                }
                break;
            case 1:
                // 正常开麦
                ivMic.setVisibility(GONE);
                if (this.micAnimation != null) {
                    this.micAnimation.stop();
                }

                ivMicLock.setVisibility(View.GONE);
                ivMicBoosOval.setVisibility(!bossSeat ? View.GONE : View.VISIBLE);
                img_boos_up_button.setVisibility(View.GONE);
                mHeadView.setVisibility(View.VISIBLE);
                mHeadView.loadImage(micListBean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man, 150);
                mHeadView.setBackground(null);
                tvNickLabel.setTextColor(this.getResources().getColor(R.color.white));
                if (micNumber == 1) {
                    tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
                    setNickLabelCompact(false);
                } else if (bossSeat && seatIndex == 11) {
                    tvNickLabel.setText("嘉宾位");
                    tvNickLabel.setTextColor(getResources().getColor(R.color.color_FFD02B));
                    setNickLabelCompact(false);
                } else {
                    // Same numbering as the default label above.
                    if (this.seatIndex == 11) {
                        tvNickLabel.setText(String.valueOf(micNumber - 2));
                    } else {
                        tvNickLabel.setText(String.valueOf(micNumber - 1));
                    }
                    setNickLabelCompact(true);
                }
                // sex 1 gets the male background; any other value gets the female one.
                if (micListBean.sex == 1) {
                    tvNickLabel.setBackground(maleLabelBg);
                } else {
                    tvNickLabel.setBackground(femaleLabelBg);
                }
                if (bossSeat) {
                    mNickName.setTextColor(getResources().getColor(R.color.color_FFD02B));
                } else {
                    mNickName.setTextColor(getResources().getColor(R.color.white));
                }
                // The nickname is shortened through StringUtils.ellipsize with a limit of 8.
                // NicknameStyler at the end of this method may rewrite it.
                mNickName.setText(StringUtils.ellipsize(micListBean.nickName, 8));
                setMicOpenState(micListBean.banMicState);
                // 设置 svg或图片 头像框url
                HeadFrameLoader.loadHeadFrame(getContext(), micListBean.headFrameUrl, micListBean.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);

                // 处理打赏帽子和翅膀
                if (TextUtils.isEmpty(micListBean.customerId) || this.giftHighestUser == null) {
                    mHeadCap.setVisibility(View.INVISIBLE);
                    mHeadWings.setVisibility(View.INVISIBLE);
                } else {
                    if (seatIndex == 0 || seatIndex == 2 || seatIndex == 3 || seatIndex == 6 || seatIndex == 11) {
                        updateBadge(mHeadCap, 1, TextUtils.equals(giftHighestUser.consumerId, micListBean.customerId));
                        updateBadge(mHeadWings, 2, TextUtils.equals(giftHighestUser.incomerId, micListBean.customerId));
                    }else {
                        mHeadCap.setVisibility(View.INVISIBLE);
                        mHeadWings.setVisibility(View.INVISIBLE);
                    }
                }
            // The love value is handled only in this branch. Locked and empty seats keep
            // tvLoveValue GONE from the reset above, and their bean loveValue is left untouched.
            setLoveValue(micListBean, tvLoveValue, loveValueShown);
                break;
            case 0:
                mHeadView.setImageResource(R.drawable.transparent);
                ivMicLock.setVisibility(View.GONE);
                ivMicBoosOval.setVisibility(!bossSeat ? View.GONE : View.VISIBLE);

                ivMic.setVisibility(!bossSeat ? View.GONE : View.VISIBLE);
                img_boos_up_button.setVisibility(!bossSeat ? View.GONE : View.VISIBLE);
                // Empty boss seats show a looping invite animation. Index 6 uses
                // boss_order_anim_drawable with 6 dp padding; other seats use
                // boss_set_anim_drawable with no padding.
                if (bossSeat) {
                    ivMicState.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent));
                    // The drawable is loaded only while micAnimation is null, so later passes
                    // reuse the drawable that was loaded first.
                    if (micAnimation == null) {
                        if (seatIndex == 6) {
                            int padding = DensityUtils.dp2px(6);
                            ivMic.setPadding(padding, padding, padding, padding);
                            ivMic.setImageResource(R.drawable.boss_order_anim_drawable);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button);
                        } else {
                            ivMic.setImageResource(R.drawable.boss_set_anim_drawable);
                            ivMic.setPadding(0, 0, 0, 0);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button);
                        }
                        micAnimation = (AnimationDrawable) ivMic.getDrawable();
                        micAnimation.setOneShot(false);
                    }
                    if (!micAnimation.isRunning()) {
                        micAnimation.start();
                    }
                } else {
                    // Non-boss empty seats stop any boss animation and name the seat with
                    // chat_mic_name.
                    if (micAnimation != null) {
                        micAnimation.stop();
                    }
                    ivMicState.setImageResource(R.mipmap.icon_cr_up_mic_new);
                    micListBean.nickName = this.getResources().getString(R.string.chat_mic_name);
                }
                // This runs for every empty seat, so boss seats also end with this background
                // after the transparent one set above.
                mHeadView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_chat_room_btn_bg_w_30));
                break;

        }

        // When naming is on, the nickname view is restyled from the bean's nickName and
        // namingRelation. For states 0 and 2, the switch has just written that nickName.
        if(namingEnabled){
            NicknameStyler.apply(mNickName, micListBean.namingRelation, micListBean.nickName, 0, 8);
        }
    }

    @Override
    public void setMicOpenState(int state) {
        // banMicState 1 shows mMicOpen; any other value hides it with INVISIBLE.
        if (state == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置是否开启命名功能
     */
    public void setNamingEnabled(boolean enabled) {
        // Takes effect on the next updateMicView; the nickname already shown is not restyled.
        this.namingEnabled = enabled;
    }


    /**
     * 更新打赏帽子或者翅膀显示，type:1帽子 2翅膀
     */
    private void updateBadge(ImageView imageView, int type, boolean is) {
        // Types other than 1 and 2 change nothing.
        if (type == 1) {
            if (is) {
                imageView.setImageResource(R.mipmap.icon_cr_cap_0011);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {
            if (is) {
                imageView.setImageResource(R.mipmap.icon_cr_wings_0012);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * micBean is set only by bindData, so calling this earlier throws NullPointerException. The
     * sum can still be reset to 0 by setLoveValue when the seat is not shown.
     */
    @Override
    public void addLoveValue(int value, boolean needShow) {
        // Example: a loveValue of 120 plus 30 stores 150, and then setLoveValue either shows it or
        // resets it to 0.
        micBean.setLoveValue(micBean.loveValue + value);
        // The needShow passed in here, not the flag stored by bindData, decides whether the sum is
        // kept.
        if (tvLoveValue != null) {
            setLoveValue(micBean, tvLoveValue, needShow);
        }
    }



    @Override
    public void onResult(boolean active) {

    }

    /**
     * 停止波浪水波动画
     */
    @Override
    public void stopWaveAnimation() {
        // Both wave views are stopped, but only the SVGA one is hidden; the plain wave view keeps
        // its visibility.
        this.mHeadWaveView.stop();
        this.mHeadWaveViewSvg.stopAnimation();
        this.mHeadWaveViewSvg.setVisibility(View.GONE);
    }


    @Override
    public void setArguments(Bundle bundle) {

    }

    /**
     * Holds three location values. A 0 in any entry makes bindData treat the location as
     * unmeasured.
     */
    int[] locationXY = new int[3];

    /**
     * Pixel size set in the constructor: 52 dp for the ordinary layout, 45 dp otherwise.
     */
    int avatarSizePx;
    private int paddingPx;
    /**
     * The three label backgrounds are built once in the constructor, and updateMicView switches
     * between them by seat kind and sex.
     */
    private final Drawable defaultLabelBg;
    private final Drawable maleLabelBg;
    private final Drawable femaleLabelBg;
    /**
     * The root of the inflated layout, used as the ButterKnife binding target.
     */
    private View rootView;


    /**
     * compact makes the label a fixed 10 by 10 dp square with no padding, used for numbered seats.
     * Otherwise the label wraps its text with 3 dp side padding, used for host and boss labels.
     * Nothing changes while the label has no layout params.
     */
    private void setNickLabelCompact(boolean compact) {
        ViewGroup.LayoutParams params = tvNickLabel.getLayoutParams();
        if (params != null) {
            if (compact) {
                params.width = DensityUtils.dp2px(10);
                params.height = DensityUtils.dp2px(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding( DensityUtils.dp2px(3), DensityUtils.dp2px(0), DensityUtils.dp2px(3), DensityUtils.dp2px(0));
            }
            tvNickLabel.setLayoutParams(params);
        }
    }


}
