/*
 * A seat cell for a chat-room microphone grid, inflated from a small or a large layout depending
 * on a styled attribute. A caller passes a seat bean, a position index and a love-value flag to
 * bindData. bindData stores them and calls bindMic, which first clears the per-seat decorations
 * and then redraws them for micState 0, 1 or 2. Countdown timers are shared through a static map
 * on ChatRoomHeadView keyed by seat number, so this view cancels or replaces whatever timer is
 * stored under its number. Cap and wings markers come from a GiftHighestUserBean, either animated
 * through setHeightConsumeUser or shown as static images during bindMic.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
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
import com.cybetra.yami.ui.chatroom.contract.ICRMicUserGroup;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.room.mic.MicUserCallback;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.List;
import java.util.Objects;

public class CRMicTalentUserView extends BaseMicUserView implements MicUserCallback, ICRMicUserGroup {
    final Context mContext;

    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;

    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;

    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;

    @BindView(R.id.tv_timer)
    TextView mTvTimer;

    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;

    @BindView(R.id.iv_mic)
    ImageView ivMic;

    @BindView(R.id.iv_mic_boos_oval)
    ImageView ivMicBoosOval;

    @BindView(R.id.iv_mic_lock)
    ImageView ivMicLock;

    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView; //用户头像
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings; //用户翅膀

    @BindView(R.id.fl_skill)
    LinearLayout mTAgSkill;
    
    @BindView(R.id.fl_identity)
    LinearLayout mTagIdentity;


    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap; //用户帽子
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;

    @BindView(R.id.iv_mic_nickname)
    TextView mNickName; //用户名称
    @BindView(R.id.tv_union_name)
    TextView mUnionName; //公会名称

    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift; //常驻礼物


    @BindView(R.id.tv_set_skill)
    TextView mTvSetSkill;
    
    @BindView(R.id.tv_set_status)
    TextView mTvSetStatus;

    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;     // 本地静麦图标
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;  //特效
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel; //序号标签
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue; //热恋值
    
    /**
     * Last bean given to bindData; null until then, and several methods read it without a null
     * check.
     */
    CRMicListBean micBean;
    /**
     * Champion info used by bindMic's static cap and wings; replaced by setGiftHighestUser and
     * setHeightConsumeUser.
     */
    private GiftHighestUserBean giftHighestUser;

    /**
     * Looping frame animation on ivMic for an empty boss seat; it is built once and reused on
     * every later bind.
     */
    private AnimationDrawable micAnimation;

    private int avatarPadding;

    /**
     * Seat numbers 1 and 6 are treated alike: they get no card background and keep their union
     * name and tags untouched.
     */
    private final int hostMicType = 1;
    private final int talentMicType = 6;

    /**
     * One-way flag; nothing in this class sets it back to false, and it only takes effect on the
     * next bindMic.
     */
    private boolean isBossSeat;

    /**
     * Mirrors the timer stored under this seat's number in ChatRoomHeadView.countDownTimers.
     */
    private CountDownTimer countDownTimer; //计时器

    private int labelCornerRadius;
    int avatarSize;
    private final Drawable defaultLabelBg;
    private final Drawable maleLabelBg;
    private final Drawable femaleLabelBg;
    private final Drawable hostLabelBg;
    /**
     * Starts as styled attribute index 1, then is overwritten by bean.number on each bindData.
     */
    int micNumber;
    /**
     * Read once at construction, so a later change to the stored switch only shows in views
     * created afterwards.
     */
    private boolean orderSwitchOpen;
    /**
     * Love-value flag from the last bindData, later passed on to setLoveValue.
     */
    private boolean showLoveValue;

    public CRMicTalentUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The stored int defaults to 1, so the switch counts as on when nothing has been saved.
        this.orderSwitchOpen = SpUtils.getInt(mContext,"SP_ORDER_OPEN_SWITCH",1) == 1;


        // Reads the attributes by index: index 1 gives the seat number and index 0 gives the
        // layout style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
        micNumber = typedArray.getInt(1, 0);
        viewStyle = typedArray.getInt(0, 0);
        typedArray.recycle();

        // Style 0 selects the small layout; any other value selects the large one.
        if (viewStyle == 0) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_talent_mic_small, this);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_talent_mic, this);
        }

        // This check uses the attribute's seat number, because no bean has been bound yet.
        if (micNumber == hostMicType || micNumber == talentMicType) {

        } else {
            setBackgroundResource(R.drawable.bg_mic_talent);
        }

        // Binding has to follow inflation, because the views only exist once the layout is
        // attached to this view.
        ButterKnife.bind(this, rootView);
        // Empty-seat avatar inset: 10 dp for the small style and 12 dp for the large one.
        avatarPadding = viewStyle == 0 ? DpUtils.dp2px(mContext, 10) : DpUtils.dp2px(mContext, 12);

        labelCornerRadius = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
        // Avatar side is 36 dp for the small style and 46 dp for the large one; its half becomes
        // the wave view's starting radius, e.g. 46 dp gives 23 dp.
        avatarSize = viewStyle == 0 ? DpUtils.dp2px(mContext, 36) : DpUtils.dp2px(mContext, 46);

        // The four label backgrounds are built once and reused across binds, rather than being
        // created on each update.
        defaultLabelBg = GradientUtils.createRoundedDrawable("#33FFFFFF", labelCornerRadius);
        maleLabelBg = GradientUtils.createRoundedDrawable("#31B3FF", labelCornerRadius);
        femaleLabelBg = GradientUtils.createRoundedDrawable("#FF5E95", labelCornerRadius);
        hostLabelBg = GradientUtils.createRoundedDrawable(mContext.getResources().getColor(R.color.color_F60059), labelCornerRadius);

        // Registers this view as the wave view's listener, which is one reason the class
        // implements MicUserCallback.
        mHeadWaveView.setWaveViewListener(this);

        //点击事件
        mIvResidentGift.setOnClickListener(new TalentResidentGiftClickListener(this));

        bindViews(mHeadWaveViewSvg, mHeadWaveView);
        setInitialRadius(avatarSize / 2);

        ViewUtils.applyTextStyle(tvLoveValue);

        //头像点击事件
        mHeadView.setOnClickListener(new HeadClickListener(this));

    }

    /**
     * bindData calls this while any slot of locationXY is zero, and each call registers a new
     * listener instance.
     */
    private void getLocationXY() {
        getViewTreeObserver().addOnGlobalLayoutListener(new TalentLocationLayoutListener(this));
    }

    /**
     * Only the set-skill button is wired up; a null listener leaves any earlier listener in place.
     */
    @Override
    public void addChildClickListener(View.OnClickListener onClickListener) {
        if (onClickListener != null) {
            mTvSetSkill.setOnClickListener(onClickListener);
        }
    }

    /** The seat's one button of its own, the set-skill button, is the apply of the mode view's listener. */
    @Override
    public void addChildClickListener(OnChildClickListener onChildClickListener) {
        // A null listener is ignored, leaving any earlier click handler in place.
        if (onChildClickListener != null) {
            mTvSetSkill.setOnClickListener(onChildClickListener::onApplyClick);
        }
    }

    @Override
    public String getUser_id() {
        // Returns an empty string before any bean is bound, so callers never receive null from
        // this method.
        return micBean == null ? "" : micBean.customerId;
    }

    @Override
    public CRMicListBean getData() {
        // Null until bindData has run at least once.
        return micBean;
    }

    @Override
    public void setArguments(Bundle arguments) {

    }

    @Override
    public void setBossSeat() {
        // Changes no views on its own; the boss styling appears on the next bindMic.
        isBossSeat = true;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean giftHighestUser) {
        // Stores the value only; nothing is redrawn until the next bindMic.
        this.giftHighestUser = giftHighestUser;
    }

    /**
     * Three location slots; bindData treats any zero slot as not yet located.
     */
    int[] locationXY = new int[3];
    /**
     * Index given to bindData; cap and wings are only ever shown at positions 0, 2, 3 and 6.
     */
    private int micPosition = 0;
    private int viewStyle;
    private View rootView;

    /**
     * 设置   头饰   冠军
     */
    private String lastConsumerId = null;
    /**
     * Both ids are recorded after every call with a non-null champion and bean, so an unchanged
     * champion keeps the static frame and the animation does not replay.
     */
    private String lastIncomerId = null;
    /**
     * Unlike bindMic, this path plays the one-shot cap and wings animations whenever the champion
     * id changes; with a null champion or no bound bean it hides both.
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean giftHighestUser) {
        this.giftHighestUser = giftHighestUser;
        if (giftHighestUser != null && micBean != null) {
            // The seat qualifies only when the consumer id matches a non-empty customer id and the
            // position is 0, 2, 3 or 6.
            if ((TextUtils.equals(giftHighestUser.consumerId, micBean.customerId)) && TextUtils.isEmpty(micBean.customerId) == false
                    && (micPosition == 0 || micPosition == 2 || micPosition == 3 || micPosition == 6)) {
                mHeadCap.setVisibility(View.VISIBLE);
                mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
                // Example: two calls with the same consumerId show the static cap the second time;
                // a new id swaps in the animated drawable.
                if (! TextUtils.equals(giftHighestUser.consumerId,lastConsumerId)  ) {
                    mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                    // The cast relies on anim_cr_gift_cap being an animation-list resource.
                    AnimationDrawable animation = (AnimationDrawable) mHeadCap.getDrawable();
                    // One-shot, so the animation stops on its last frame instead of looping.
                    animation.setOneShot(true);
                    if (!animation.isRunning()) {
                        animation.start();
                    }
                }
            } else {
                // INVISIBLE keeps the marker's space, so the avatar does not shift when a champion
                // leaves.
                if (mHeadCap.getVisibility() == View.VISIBLE) {
                    mHeadCap.setVisibility(View.INVISIBLE);
                }
            }

            // Same test as the cap, applied to the incomer id for the wings.
            if (  (TextUtils.equals(giftHighestUser.incomerId, micBean.customerId)) && TextUtils.isEmpty(micBean.customerId) == false
                    && ( micPosition == 0  ||  micPosition == 2 || micPosition == 3 || micPosition == 6)) {
                mHeadWings.setVisibility(View.VISIBLE);
                mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
                if (! TextUtils.equals(giftHighestUser.incomerId,lastIncomerId) ) {
                    mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                    AnimationDrawable animation = (AnimationDrawable) mHeadWings.getDrawable();
                    animation.setOneShot(true);
                    if (!animation.isRunning()) {
                        animation.start();
                    }
                }

            } else {
                if (mHeadWings.getVisibility() == View.VISIBLE) {
                    mHeadWings.setVisibility(View.INVISIBLE);
                }
            }

            // These ids are updated only when both champion and bean are present; the null branch
            // leaves them unchanged.
            lastConsumerId = giftHighestUser.consumerId;
            lastIncomerId = giftHighestUser.incomerId;
        } else {

            // With a null champion or no bound bean, both markers are hidden regardless of
            // position.
            mHeadCap.setVisibility(View.INVISIBLE);

            mHeadWings.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Shows the formatted value with a pink icon only when the flag is set and the seat state is
     * 1.
     */
    @Override
    public void setLoveValue(CRMicListBean bean, TextView textView, boolean isSex) {
        if (isSex && bean.micState == 1) {
            textView.setVisibility(VISIBLE);
            textView.setText(NumberFormatUtils.formatNumber(bean.loveValue));
            textView.setTextColor(getResources().getColor(R.color.color_E6FFFFFF));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            // Any other case hides the value and also resets bean.loveValue to zero, so a later
            // addLoveValue counts up from 0.
            textView.setVisibility(GONE);
            bean.loveValue = 0;
        }
    }

    @Override
    public void bindData(CRMicListBean bean, int i, boolean isSex) {
        // The fields must be set before bindMic, because bindMic reads micNumber, micPosition and
        // showLoveValue rather than its argument alone.
        micBean = bean;
        micNumber = micBean.number;
        micPosition = i;
        showLoveValue = isSex;
        // A location is looked up again whenever any of the three slots is still zero.
        if ((locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0)) {
            getLocationXY();
        }

        bindMic(micBean);

    }

    @Override
    public boolean isBossSeat() {
        return this.isBossSeat;
    }


    /**
     * The bean must be non-null, since its fields are read at once; this method can also be called
     * directly, reusing the micPosition and flags from the last bindData.
     */
    public void bindMic(CRMicListBean bean) {

        if (bean.residentGift != null) {
            mIvResidentGift.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mIvResidentGift, bean.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(View.INVISIBLE);
        }

        int micState = bean.micState;
        // Seat number 0 hides both wave views; otherwise only a wave left INVISIBLE is shown
        // again, and a GONE wave stays GONE.
        if (bean.number == 0) {
            mHeadWaveView.setVisibility(View.INVISIBLE);
            mHeadWaveViewSvg.stopAnimation(true);
            mHeadWaveViewSvg.setVisibility(View.GONE);
        } else if (Objects.equals(mHeadWaveView.getVisibility(), View.INVISIBLE)) {
            mHeadWaveView.setVisibility(View.VISIBLE);
        }

        // White is restored on each bind, because the empty boss branch turns the label gold.
        tvNickLabel.setTextColor(mContext.getResources().getColor(R.color.white));

        // Seat 1 is labelled host; the other seats show their number or the boss text.
        if (micNumber == 1) { //主持麦
            mNickName.setText("主持人");

            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(defaultLabelBg);
            setNickLabelSize(false);
        } else {
            if (isBossSeat) { //Boss位置不显示号码
                tvNickLabel.setText("Boss麦位");
                tvNickLabel.setBackground(null);
                tvNickLabel.setTextColor(mContext.getResources().getColor(R.color.color_FFD02B));
                setNickLabelSize(false);
                mNickName.setText(null);
            } else {
                // The label is the seat number minus one, e.g. seat 3 reads "2".
                tvNickLabel.setText(String.valueOf(micNumber - 1));
                tvNickLabel.setBackground(defaultLabelBg);
                setNickLabelSize(true);
                mNickName.setText(null);
            }
        }

        //重置头像框、翅膀、帽子等状态
        ivUserHeadFrameUrl.setVisibility(GONE);
        // The frame, mute icon, markers and love value are cleared first; only the state-1 branch
        // below can show them again.
        headFrameUrlSvg.setVisibility(GONE);
        mMicOpen.setVisibility(GONE);
        mHeadWings.setVisibility(GONE);
        mHeadCap.setVisibility(GONE);
        tvLoveValue.setVisibility(GONE);


        //卡片特效
        if (!TextUtils.isEmpty(bean.cardUrl)) {
            // The card effect follows cardUrl alone, independent of micState.
            view_svga_emoji.loadCardImage(bean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }

        hideWave(bean);

        // Seats 1 and 6 keep their union name and tags; all other seats clear them here so nothing
        // is left from a previous occupant.
        if (micNumber == hostMicType || micNumber == talentMicType) {
        } else {
            mUnionName.setText(null);
            if (mTagIdentity.getChildCount() > 0) {
                mTagIdentity.removeAllViews();
            }
            if (mTAgSkill.getChildCount() > 0) {
                mTAgSkill.removeAllViews();
            }
        }

        // Both skill buttons start hidden, and only the state-1 branch can show them.
        mTvSetSkill.setVisibility(View.GONE);
        mTvSetStatus.setVisibility(View.GONE);

        /*是否需要倒计时*/
        if (micState == 0) {
            //清除倒计时
            mLlTimer.setVisibility(GONE);
            mTvTimer.setText("");
            // The map is static and keyed by seat number, so this cancels whichever timer was
            // stored for the number, even one started by another view.
            if (ChatRoomHeadView.countDownTimers.get(bean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(bean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(bean.number);
                countDownTimer = null;
            }
        } else {
            long now = System.currentTimeMillis();
            // Milliseconds elapsed since bean.countdown, which is compared against
            // System.currentTimeMillis.
            long distance = now - bean.countdown;
            // A start time or length of zero or less means there is no countdown, and any stored
            // timer is cleared.
            if ((bean.countdown <= 0) || (bean.seconds <= 0)) {
                mLlTimer.setVisibility(GONE);
                mTvTimer.setText("");
                if (ChatRoomHeadView.countDownTimers.get(bean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(bean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(bean.number);
                    countDownTimer = null;
                }
            } else {
                mLlTimer.setVisibility(VISIBLE);
                // Elapsed whole seconds are subtracted from the configured length, down to zero.
                // Example: seconds = 60 and countdown was 15,400 ms ago, so 15400 / 1000 = 15 and
                // the label reads "45s".
                int second = Math.max(0, bean.seconds - (int) (distance / 1000));
                mTvTimer.setText(second + "s");
                bean.isCountDown = true;
                // The old timer is cancelled before it is replaced, so only one timer ticks per
                // seat number.
                if (ChatRoomHeadView.countDownTimers.get(bean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(bean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(bean.number);
                }
                // Runs for the remaining seconds in 1 s steps, e.g. 45 gives 45,000 ms; a
                // remainder of 0 gives a zero-length timer.
                countDownTimer = new TalentMicCountDownTimer(this, second * 1000, 1000, bean);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(bean.number, countDownTimer);
            }
        }


        // micState values other than 0, 1 and 2 match no case, leaving only the resets above and
        // the nickname styling below.
        switch (micState) {
            case 0:
                // An empty seat insets its avatar image by avatarPadding.
                mHeadView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
                ivMicLock.setVisibility(View.GONE);

                // The oval, mic animation and up button appear only on the boss seat.
                ivMicBoosOval.setVisibility(isBossSeat ? View.VISIBLE : GONE);
                ivMic.setVisibility(isBossSeat ? View.VISIBLE : GONE);

                img_boos_up_button.setVisibility(isBossSeat ? View.VISIBLE : GONE);

                if (isBossSeat) {  //boss麦位

                    //头像
                    mHeadView.setImageResource(R.drawable.transparent);

                    // The drawable is chosen only when the animation is first created, so a later
                    // bind at another position keeps the first choice.
                    if (micAnimation == null) {
                        // This compares the position index, not the seat number, with 6.
                        if (micPosition == talentMicType) {
                            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
                            ivMic.setPadding(padding, padding, padding, padding);
                            ivMic.setImageResource(R.drawable.boss_order_anim_drawable);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button_new);
                        } else {
                            ivMic.setImageResource(R.drawable.boss_set_anim_drawable);
                            ivMic.setPadding(0, 0, 0, 0);
                            img_boos_up_button.setImageResource(R.mipmap.icon_boos_mic_up_button);
                        }
                        // The cast requires both boss drawables to be animation-list resources;
                        // setOneShot(false) makes them loop.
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
                    mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_new);
                    // Every seat except 1 overwrites the bean's nickname with the seat name
                    // string, which the nickname styling at the end then shows.
                    if (micNumber != 1) {
                        bean.nickName = getResources().getString(R.string.chat_mic_name);
                    }
                }
                mHeadView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_chat_room_btn_bg_activity_host));
                break;
            case 1: //已上麦
            case 2: //锁麦
                if (micState == 1) {
                    if (micAnimation != null) {
                        micAnimation.stop();
                    }
                    ivMic.setVisibility(View.GONE);
                    
                    ivMicLock.setVisibility(View.GONE);
                    ivMicBoosOval.setVisibility(isBossSeat ? View.VISIBLE : GONE);
                    img_boos_up_button.setVisibility(View.GONE);
                    
                    mHeadView.setVisibility(View.VISIBLE);
                    mHeadView.setPadding(0, 0, 0, 0);
                    // A DelayedBindRunnable holding this view and the bean is posted to run 80 ms
                    // later on the avatar view.
                    mHeadView.postDelayed(new DelayedBindRunnable(this, bean), 80);
                    mHeadView.setBackground(null);

                    // 性别背景
                    if (bean.sex == 1) {
                        tvNickLabel.setBackground(maleLabelBg);
                    } else {
                        tvNickLabel.setBackground(femaleLabelBg);
                    }

                    mNickName.setTextColor(ContextCompat.getColor(mContext,R.color.white));

                    // Seat 1 replaces the sex colour with the host background.
                    if (micNumber == 1) {
                        tvNickLabel.setText("主持");
                        tvNickLabel.setBackground(hostLabelBg);
                        setNickLabelSize(false);
                    } else {
                        //Boss位置不显示序号和背景
                        if (isBossSeat) { //Boss位置不显示号码和背景
                            // The boss seat keeps its sex background, shows white guest text, and
                            // turns the nickname gold.
                            tvNickLabel.setText("嘉宾");
                            tvNickLabel.setTextColor(mContext.getResources().getColor(R.color.white));
                            mNickName.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFD02B));
                            setNickLabelSize(false);
                        } else {
                            tvNickLabel.setText(String.valueOf(micNumber - 1));
                            setNickLabelSize(true);
                        }
                    }

                    // Set as plain text here, then restyled by NicknameStyler after the switch.
                    mNickName.setText(bean.nickName);


                    // 本地静麦状态
                    setMicOpenState(bean.banMicState);

                    //头像框
                    HeadFrameLoader.loadHeadFrame(mContext, bean.headFrameUrl, bean.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);

                    /**头饰 冠军*/
                    if (!TextUtils.isEmpty(bean.customerId) && giftHighestUser != null
                            && (micPosition == 0 || micPosition == 2 || micPosition == 3 || micPosition == 6)) {
                        setCapOrWings(mHeadCap, 1, TextUtils.equals(giftHighestUser.consumerId, bean.customerId));
                        setCapOrWings(mHeadWings, 2, TextUtils.equals(giftHighestUser.incomerId, bean.customerId));
                    } else {
                        mHeadCap.setVisibility(View.INVISIBLE);
                        mHeadWings.setVisibility(View.INVISIBLE);
                    }

                    // The seat state is 1 here, so visibility depends only on the flag from
                    // bindData.
                    setLoveValue(bean, tvLoveValue, showLoveValue);

                    if (micNumber == hostMicType || micNumber == talentMicType) {

                    } else {

                        // An empty family name clears the text; otherwise the name is shown with
                        // the union suffix.
                        if (TextUtils.isEmpty(bean.familyName)) {
                            mUnionName.setText(null);
                        } else {
                            mUnionName.setText(bean.familyName + "公会");
                        }

                        if (mTagIdentity.getChildCount() > 0) {
                            mTagIdentity.removeAllViews();
                        }

                        // A 3 dp wide blank drawable is used as the spacer between identity tags.
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setSize(DensityUtils.dp2px(3), -1);
                        mTagIdentity.setDividerDrawable(gradientDrawable);
                        mTagIdentity.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                        // Tags are added in a fixed order, symbol 2, then 3, then 1, whatever the
                        // order of the list.
                        if (bean.serveSymbols != null) {
                            if (bean.serveSymbols.contains(2)) {
                                TextView textView = new TextView(mContext);
                                int topBottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_1_5);
                                int leftRightPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
                                textView.setText("主播");
                                textView.setBackgroundResource(R.drawable.bg_rule_live);
                                textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_9));
                                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                mTagIdentity.addView(textView);
                            }

                            if (bean.serveSymbols.contains(3)) {
                                TextView textView = new TextView(mContext);
                                //根据达人开关是否开启判断显示内容  达人或者大神
                                int topBottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_1_5);
                                int leftRightPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
                                // The label text follows the switch value read at construction.
                                textView.setText(orderSwitchOpen ? "达人" : "大神");
                                textView.setBackgroundResource(R.drawable.bg_rule_seiyuu);
                                textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_9));
                                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                mTagIdentity.addView(textView);
                            }
                            if (bean.serveSymbols != null && bean.serveSymbols.contains(1)) {
                                TextView textView = new TextView(mContext);
                                // Sex 1 gets the male tag text and background; any other value
                                // gets the female pair.
                                if (bean.sex == 1) {
                                    textView.setText("男颜");
                                    textView.setBackgroundResource(R.drawable.bg_rule_pp_man);
                                } else {
                                    textView.setText("红颜");
                                    textView.setBackgroundResource(R.drawable.bg_rule_pp_woman);
                                }
                                int topBottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_1_5);
                                int leftRightPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
                                textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_9));
                                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                mTagIdentity.addView(textView);
                            }

                            // This needs a non-null customerId whenever serveSymbols is present;
                            // it compares the seat with the signed-in user.
                            if (bean.customerId.equals(UserUtils.getCustomerId())) {
                                if (bean.serveSymbols != null && bean.serveSymbols.contains(3)) {
                                    mTvSetSkill.setVisibility(View.VISIBLE);
                                } else {
                                    mTvSetSkill.setVisibility(View.GONE);
                                }
                                mTvSetStatus.setVisibility(View.GONE);
                            } else {
                                mTvSetSkill.setVisibility(View.GONE);
                                if (bean.serveSymbols != null && bean.serveSymbols.contains(3)) {
                                    mTvSetStatus.setVisibility(View.VISIBLE);
                                    mTvSetStatus.setText("未设置");
                                } else {
                                    mTvSetStatus.setVisibility(View.GONE);
                                }
                            }

                            // Skill tags are rebuilt from scratch on each bind.
                            if (mTAgSkill.getChildCount() > 0) {
                                mTAgSkill.removeAllViews();
                            }

                            // This block sets both buttons again on every path, so skillEvent and
                            // the user check below decide what finally shows.
                            if (bean.serveSymbols != null) {
                                if (bean.serveSymbols.contains(3)) {
                                    //0:未设置；1:设置中 ；2:已设置
                                    if (bean.skillEvent == 2) { //已设置
                                        // A 2 dp blank drawable spaces the skill tags.
                                        GradientDrawable gradientDrawables = new GradientDrawable();
                                        gradientDrawables.setSize(DensityUtils.dp2px(2), -1);
                                        mTAgSkill.setDividerDrawable(gradientDrawables);
                                        mTAgSkill.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

                                        mTvSetSkill.setVisibility(View.GONE);
                                        mTvSetStatus.setVisibility(View.GONE);

                                        if (bean.skills != null && bean.skills.size()>0) {
                                            for (int j = 0; j < bean.skills.size(); j++) {
                                                TextView textView = new TextView(mContext);
                                                int topBottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_1_5);
                                                int leftRightPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
                                                // Names of four or more characters are cut to their
                                                // first two, e.g. "abcd" becomes "ab" and "abc"
                                                // stays whole.
                                                if (bean.skills.get(j).length() >= 4) {
                                                    textView.setText(bean.skills.get(j).substring(0, 2));
                                                } else {
                                                    textView.setText(bean.skills.get(j));
                                                }
                                                textView.setBackgroundResource(R.drawable.bg_talent_skill_tag);
                                                textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.sp_8));
                                                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                                mTAgSkill.addView(textView);
                                            }
                                        }
                                    } else if (bean.skillEvent == 1) { //设置中
                                        mTvSetSkill.setVisibility(View.GONE);
                                        mTvSetStatus.setVisibility(View.VISIBLE);
                                        mTvSetStatus.setText("设置中...");
                                    } else { // 未设置
                                        // With the skill unset, the owner sees the set button and
                                        // others see the unset status.
                                        if (bean.customerId.equals(UserUtils.getCustomerId())) {
                                            mTvSetSkill.setVisibility(View.VISIBLE);
                                            mTvSetStatus.setVisibility(View.GONE);
                                        } else {
                                            mTvSetSkill.setVisibility(View.GONE);
                                            mTvSetStatus.setVisibility(View.VISIBLE);
                                            mTvSetStatus.setText("未设置");
                                        }
                                    }
                                } else {
                                    mTvSetSkill.setVisibility(View.GONE);
                                    mTvSetStatus.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                } else {
                    // State 2: the avatar is inset again, and the lock icon appears only on the
                    // boss seat.
                    if (micAnimation != null) {
                        micAnimation.stop();
                    }
                    ivMic.setVisibility(View.GONE);
                    mHeadView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
                    ivMicLock.setVisibility(isBossSeat ? View.VISIBLE : GONE);
                    img_boos_up_button.setVisibility(View.GONE);
                    ivMicBoosOval.setVisibility(View.GONE);
                    if (isBossSeat) {
                        mHeadView.setImageResource(R.drawable.transparent);
                        // The locked boss seat shows an empty image over the boss background.
                        mHeadView.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.boss_seat_bg));
                    } else {
                        mHeadView.setImageResource(R.mipmap.icon_cr_suoding);
                        mHeadView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_chat_room_btn_bg_activity_host));
                        // As in state 0, every seat but 1 has its bean nickname replaced with the
                        // seat name.
                        if (micNumber != 1) {
                            bean.nickName = getResources().getString(R.string.chat_mic_name);
                        }
                    }
                }
                break;
        }

        // Runs for every state, so the nickname written into the bean above is what this shows.
        NicknameStyler.setNickName(mNickName,bean.namingRelation,bean.nickName, 0, 8);

    }



    /**
     * Small: a fixed 10 dp square with no padding, used for seat numbers; otherwise it wraps the
     * text with 3 dp side padding. Missing layout params skip the whole change.
     */
    private void setNickLabelSize(boolean isSmall) {
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();
        if (layoutParams != null) {
            if (isSmall) {
                layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
                layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);

                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                int leftRightPadding = DensityUtils.dp2px(3);
                int topPadding = DensityUtils.dp2px(0);
                int bottomPadding = DensityUtils.dp2px(0);
                tvNickLabel.setPadding(leftRightPadding, topPadding, leftRightPadding, bottomPadding);
            }
            tvNickLabel.setLayoutParams(layoutParams);
        }
    }

    /**
     * 1 selects the cap image and 2 the wings image; any other value does nothing. When flag is
     * false the view goes INVISIBLE, so it keeps its space.
     */
    private void setCapOrWings(ImageView imageView, int capOrWings, boolean flag) {
        if (capOrWings == 1) { //帽子
            if (flag) {
                imageView.setImageResource(R.mipmap.icon_cr_cap_0011);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else if (capOrWings == 2) { //翅膀
            if (flag) {
                imageView.setImageResource(R.mipmap.icon_cr_wings_0012);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setMicOpenState(int banMicState) {
        // Only 1 shows the icon; every other value hides it but keeps its space.
        if (banMicState == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void addLoveValue(int count,boolean showLoveValue) {
        // Requires a prior bindData. Example: loveValue 10 and count 5 gives 15; if setLoveValue
        // then hides the label, the stored value drops back to 0.
        micBean.setLoveValue(micBean.loveValue + count);
        if (tvLoveValue != null) {
            // Uses the flag passed in here, not the one stored by bindData.
            setLoveValue(micBean, tvLoveValue, showLoveValue);
        }
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        // Returns the bound card and emoji view for callers that play effects on this seat.
        return view_svga_emoji;
    }


    @Override
    public void stopWaveAnimation() {
        // Stops both wave forms and hides the SVGA one; the plain wave view's visibility is left
        // unchanged.
        mHeadWaveView.stop();
        mHeadWaveViewSvg.stopAnimation(true);
        mHeadWaveViewSvg.setVisibility(View.GONE);
    }

    @Override
    public void onResult(boolean isLocalUser) {

    }
}
