/*
 * Renders one seat of a game-style chat room: the wolf layout when styleType is 0, and the other
 * layout for any other value. The layout and sizes are chosen once in the constructor from a
 * styled attribute. bindData stores the seat bean, the seat type and the love-value flag, then
 * bindMic clears the previous occupant's extras and redraws the seat for its state: 0 empty, 1
 * occupied, 2 locked. The top-gift user passed to setGiftHighestUser or setHeightConsumeUser is
 * shared with bindMic, which uses it to decide whether the cap and wings badges show. addLoveValue
 * reads the bound bean, so bindData must run before it.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * 狼人杀，轻奢房 麦位
 */


public class CRMicGameUserView extends BaseMicUserView implements ICRMicUser {
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;   //说话动效
    @BindView(R.id.hwv_mic_voice_svga)
    SVGAImageView mHeadWaveViewSvg;     //说话动效  svga

    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;   //麦位状态 背影图
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;


    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;   //麦位用户id边框礼物(一般的静态图片)
    @BindView(R.id.iv_user_headFrameUrl_svg)
    SVGAImageView headFrameUrlSvg;   //麦位用户id边框礼物(SVGA动画)

    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;      //神豪帽子
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;     //土豪翅膀
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;     //麦位上  用户的爱值
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;     //麦序号 or 为空
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;    //麦位开启状态
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName; // 用户昵称
    @BindView(R.id.iv_mic_wolf_state)
    ImageView mIvMicWolfState;  //准备状态标签  1:准备 2 游戏中

    @BindView(R.id.iv_mic_lock)
    ImageView ivMicLock;
    @BindView(R.id.iv_mic_boos_oval)
    ImageView ivMicBoosOval;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;


    /**
     * Only ever set to true, by setBossSeat. It switches the seat label, the empty-seat animation
     * and the locked background.
     */
    private boolean bossSeat;   //true  :  该麦位是老板麦位
    /**
     * Created from the first empty boss-seat bind and then reused; the locked and occupied states
     * stop it.
     */
    private AnimationDrawable bossAnimation;
    private GiftHighestUserBean highestGiftUser;
    /**
     * Ids seen in the previous setHeightConsumeUser call, so the one-shot badge animation plays
     * only when the top user changes.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;
    /**
     * All three slots stay zero until filled; while any slot is zero, each bindData calls
     * getLocationXY again.
     */
    int[] locationXY = new int[3];
    CRMicListBean micBean;
    /**
     * Seat number minus one, shown as the label; for example number 3 shows 2.
     */
    int seatNumber;
    /**
     * Badges show only when this is 0, 2 or 3; the default of 0 allows them before the first bind.
     */
    private int micType = 0;
    private boolean loveValueVisible;   //是否 显示 爱心值


    private int styleType; // 0:狼人杀，1:轻奢房
    private final Context mContext;
    /**
     * Inset in pixels for the head image of empty and locked seats; an occupied seat resets it to
     * zero.
     */
    private int padding;



    /**
     * Reads attribute index 0 of CRMicUserWeddingView into styleType (default 0), inflates the
     * matching layout into this view and then binds the fields. Any use of a bound view must come
     * after ButterKnife.bind.
     */
    public CRMicGameUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
        styleType = typedArray.getInt(0, 0);
        typedArray.recycle();
        View view = inflateLayout(styleType);
        ButterKnife.bind(this, view);

        // 初始化尺寸和背景
        int labelPadding = DpUtils.dpToPx(mContext, 15);
        // The wolf style uses 14 dp padding and a 45 dp icon; the other style uses 18 dp and 60
        // dp.
        padding = DpUtils.dpToPx(mContext, styleType == 0 ? 14 : 18);
        iconSize = DpUtils.dpToPx(mContext, styleType == 0 ? 45 : 60);

        // The three label backgrounds are built once and shared by every bind, each with 15 dp
        // passed to GradientUtils.
        labelBgTransparent = GradientUtils.createBackground("#33FFFFFF", labelPadding);
        labelBgBlue = GradientUtils.createBackground("#31B3FF", labelPadding); // 蓝色背景
        labelBgPink = GradientUtils.createBackground("#FF5E95", labelPadding); // 粉色背景
        mIvResidentGift.setOnClickListener(new GameResidentGiftClickListener(this));
        // Lets child views draw outside this view's bounds.
        setClipChildren(false);
        bindViews(mHeadWaveViewSvg, mHeadWaveView);
    }

    /**
     * 设置位置信息
     */
    private void getLocationXY() {
        // Each call adds a new global layout listener that holds this view.
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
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
     * Shows the ready or in-game tag only on an occupied seat (micState 1) with isReady 1 or 2.
     * Any other case, including no bean bound yet, hides it.
     */
    public void refreshWolfState() {
        // 检查 micBean 是否为 null
        if (micBean == null) {
            mIvMicWolfState.setVisibility(GONE);
            return;
        }

        // 根据 micState 和 isReady 属性刷新状态
        if (micBean.micState == 1 && micBean.isReady == 1) {
            mIvMicWolfState.setVisibility(VISIBLE);
            mIvMicWolfState.setImageResource(R.mipmap.ic_mic_wolf_prepare);
        } else if (micBean.micState == 1 && micBean.isReady == 2) {
            mIvMicWolfState.setVisibility(VISIBLE);
            mIvMicWolfState.setImageResource(R.mipmap.ic_mic_wolf_in_game);
        } else {
            mIvMicWolfState.setVisibility(GONE);
        }
    }

    @Override
    public void setBossSeat() {
        this.bossSeat = true;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean user) {
        highestGiftUser = user;
    }

    /**
     * 更新每个麦位的贡献值
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean user) {
        highestGiftUser = user;
        if (highestGiftUser != null && micBean != null) {
            //贡献第一显示神帽
            //当是第一名，并麦上有用户  才显示神豪帽 无 不显示
            if (TextUtils.equals(highestGiftUser.consumerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId) && (micType == 0 || micType == 2 || micType == 3)) {
                mHeadCap.setVisibility(VISIBLE);
                mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
                // The still cap is replaced by the one-shot animation only when the top spender
                // differs from the last call. For example, user A twice plays the animation once;
                // the second call shows only the still image.
                if (!TextUtils.equals(highestGiftUser.consumerId, lastConsumerId)) {
                    mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                    AnimationDrawable drawable = (AnimationDrawable) mHeadCap.getDrawable();
                    drawable.setOneShot(true);
                    if (!drawable.isRunning()) {
                        drawable.start();
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                if (mHeadCap.getVisibility() == VISIBLE) {
                    mHeadCap.setVisibility(View.INVISIBLE);
                }
            }
            //收礼第一名  显示土豪翅膀
            if (TextUtils.equals(highestGiftUser.incomerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId) && (micType == 0 || micType == 2 || micType == 3)) {
                mHeadWings.setVisibility(VISIBLE);
                mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
                if (!TextUtils.equals(highestGiftUser.incomerId, lastIncomerId)) {
                    mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                    AnimationDrawable drawable = (AnimationDrawable) mHeadWings.getDrawable();
                    drawable.setOneShot(true);
                    if (!drawable.isRunning()) {
                        drawable.start();
                    }
                }
            } else if (mHeadWings.getVisibility() == VISIBLE) {
                mHeadWings.setVisibility(View.INVISIBLE);
            }
            // Remembered only when both the user and the bean exist, so a null call leaves the
            // change check as it was.
            lastConsumerId = highestGiftUser.consumerId;
            lastIncomerId = highestGiftUser.incomerId;
        } else {
            mHeadCap.setVisibility(INVISIBLE);
            mHeadWings.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setLoveValue(CRMicListBean bean, TextView tvLoveValue, boolean loveValueVisible) {
        // Shown only when the flag is set and the seat is occupied. Values of 0 and above use the
        // pink style and negative values the blue one; for example -20 is blue.
        if (loveValueVisible && bean.micState == 1) {
            tvLoveValue.setVisibility(VISIBLE);
            tvLoveValue.setText(NumberFormatUtils.format(bean.loveValue));
            if (bean.loveValue >= 0) {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_FF84A5));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label);
                tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_6BBAFF));
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_blue_label);
                tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            tvLoveValue.setVisibility(GONE);
            // Hiding also resets the bean's stored value to 0, so a later addLoveValue starts from
            // zero.
            bean.loveValue = 0L;
        }
    }

    /**
     * styleType 0 inflates the wolf layout and any other value the other layout; both attach to
     * this view.
     */
    private View inflateLayout(int styleType) {
        View view;
        if (styleType == 0) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_wolf_mic, this);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_clear_master_mic, this);
        }
        return view;
    }

    @Override
    public void bindData(CRMicListBean bean, int micType, boolean loveValueVisible) {
        this.micBean = bean;
        seatNumber = micBean.number - 1;
        this.micType = micType;
        this.loveValueVisible = loveValueVisible;

        // 位置信息
        if (locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0) {
            getLocationXY();
        }

        bindMic(micBean);

    }

    @Override
    public boolean isBossSeat() {
        return bossSeat;
    }

    /**
     * First hides the previous user's frame, badges and love value, then the switch on micState
     * restores what the new state needs. A micState other than 0, 1 or 2 leaves the per-state
     * views as they were.
     */
    public void bindMic(CRMicListBean bean) {
        if (bean.residentGift != null) {
            mIvResidentGift.setVisibility(VISIBLE);
            ImageLoader.loadImage(mIvResidentGift, bean.residentGift.getStaticIcon());
        } else {
            mIvResidentGift.setVisibility(INVISIBLE);
        }
        int micState = bean.micState;

        // 说话动效
        if (bean.number == 0) {
            mHeadWaveView.setVisibility(INVISIBLE);
            mHeadWaveViewSvg.stopAnimation(true);
            mHeadWaveViewSvg.setVisibility(GONE);
        } else {
            if (mHeadWaveView.getVisibility() == INVISIBLE) {
                mHeadWaveView.setVisibility(VISIBLE);
            }
        }
        refreshWolfState();

        // A boss seat gets a text label that wraps its content; other seats get a fixed-size label
        // with the seat number.
        if (bossSeat) {
            tvNickLabel.setText("嘉宾位");
            tvNickLabel.setBackground(labelBgTransparent);
            setLabelSize(false);
            mNickName.setText(null);
        } else {
            tvNickLabel.setText(String.valueOf(seatNumber));
            tvNickLabel.setBackground(labelBgTransparent);
            setLabelSize(true);
        }
        mNickName.setText(null);

        //清空上一个用户的资料
        ivUserHeadFrameUrl.setVisibility(GONE);
        headFrameUrlSvg.setVisibility(GONE);
        mMicOpen.setVisibility(GONE);
        mHeadWings.setVisibility(GONE);
        mHeadCap.setVisibility(GONE);
        tvLoveValue.setVisibility(GONE);
        if (!TextUtils.isEmpty(bean.cardUrl)) {
            view_svga_emoji.loadCardImage(bean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }
        hideWave(bean);

        // 根据麦位状态更新UI  0:空麦 1:有人 2:锁麦
        switch (micState) {
            // Empty seat: a boss seat shows a transparent head with the looping microphone
            // animation, and other seats show the up-mic icon on a translucent background.
            case 0:
                mHeadView.setPadding(padding, padding, padding, padding);
                ivMicLock.setVisibility(GONE);
                ivMicBoosOval.setVisibility(bossSeat ? VISIBLE : GONE);
                ivMic.setVisibility(bossSeat ? VISIBLE : GONE);
                img_boos_up_button.setVisibility(bossSeat ? VISIBLE : GONE);
                if (bossSeat) {
                    mHeadView.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.transparent));
                    // The animation is taken from the ivMic drawable once and kept; later binds
                    // only restart it if it is not running.
                    if (bossAnimation == null) {
                        // 设置动画资源
                        ivMic.setImageResource(R.drawable.boss_set_anim_drawable);
                        bossAnimation = (AnimationDrawable) ivMic.getDrawable();
                        bossAnimation.setOneShot(false);  // 是否只执行一次
                    }
                    if (!bossAnimation.isRunning()) {
                        bossAnimation.start();
                    }
                } else {
                    if (bossAnimation != null) {
                        bossAnimation.stop();
                    }
                    mHeadView.setImageResource(R.mipmap.icon_cr_up_mic);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                }
                mNickName.setTextColor(mContext.getResources().getColor(R.color.white50));

                break;
            // Locked seat: any boss animation stops. A boss seat shows the lock icon over its own
            // background, and other seats show the lock image.
            case 2:
                if (bossAnimation != null) {
                    bossAnimation.stop();
                }
                ivMic.setVisibility(GONE);
                ivMicLock.setVisibility(bossSeat ? VISIBLE : GONE);
                img_boos_up_button.setVisibility(GONE);
                ivMicBoosOval.setVisibility(GONE);
                mHeadView.setPadding(padding, padding, padding, padding);
                if (bossSeat) {
                    mHeadView.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.boss_seat_bg));
                } else {
                    mHeadView.setImageResource(R.mipmap.icon_cr_suoding);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                }
                mNickName.setTextColor(mContext.getResources().getColor(R.color.white50));

                break;
            // Occupied seat: the head image loses its padding and background, and its content is
            // bound 80 ms later through DelayedBindRunnable.
            case 1:
                if (bossAnimation != null) {
                    bossAnimation.stop();
                }
                ivMic.setVisibility(GONE);
                ivMicLock.setVisibility(GONE);
                ivMicBoosOval.setVisibility(bossSeat ? VISIBLE : GONE);    //显示麦位状态的背景
                img_boos_up_button.setVisibility(GONE);
                mHeadView.setVisibility(VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                mHeadView.postDelayed(new DelayedBindRunnable(this, bean), 80);
                mHeadView.setBackground(null);

                //麦序号
                //设置NickLabel
                tvNickLabel.setText(String.valueOf(seatNumber));
                setLabelSize(true);

                if (bean.sex == 1) {
                    tvNickLabel.setBackground(labelBgBlue);
                } else {
                    tvNickLabel.setBackground(labelBgPink);
                }
                //用户昵称
                mNickName.setText(StringUtils.truncate(bean.nickName, 5));
                mNickName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                //设置麦位禁言状态
                setMicOpenState(bean.banMicState);
                //设置用户头像边框
                HeadFrameLoader.load(getContext(), bean.headFrameUrl, bean.headFrameNewUrl, ivUserHeadFrameUrl, headFrameUrlSvg);
                //设置贡献值
                if (!TextUtils.isEmpty(bean.customerId) && highestGiftUser != null && (micType == 0 || micType == 2 || micType == 3)) {
                    setBadgeVisible(mHeadCap, TYPE_CROWN, TextUtils.equals(highestGiftUser.consumerId, bean.customerId));
                    setBadgeVisible(mHeadWings, TYPE_WINGS, TextUtils.equals(highestGiftUser.incomerId, bean.customerId));
                } else {
                    mHeadCap.setVisibility(INVISIBLE);
                    mHeadWings.setVisibility(INVISIBLE);
                }
                //设置爱心值  1. 要显示 2. 有上麦用户
                setLoveValue(bean, tvLoveValue, loveValueVisible);
                break;
        }
        // For the wolf style, the nickname is styled after the switch, whatever the seat state.
        if (styleType == 0) {
            NicknameStyler.apply(mNickName, bean.namingRelation, bean.nickName, 0, 8);
        }
    }

    private final Drawable labelBgTransparent; // 透明背景
    private final Drawable labelBgBlue;        // 蓝色背景
    private final Drawable labelBgPink;        // 粉色背景
    @Override
    public void setArguments(Bundle bundle) {
    }

    int iconSize;

    /**
     * true gives a 10 dp square label with no padding, for a seat number. false lets the label
     * wrap its text with 3 dp side padding. Nothing changes while the label has no layout params.
     */
    private void setLabelSize(boolean fixedSize) {
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();
        if (layoutParams != null) {
            if (fixedSize) {
                layoutParams.width = DensityUtils.dpToPx(10);
                layoutParams.height = DensityUtils.dpToPx(10);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(DensityUtils.dpToPx(3), DensityUtils.dpToPx(0), DensityUtils.dpToPx(3), DensityUtils.dpToPx(0));
            }
            tvNickLabel.setLayoutParams(layoutParams);
        }
    }

    private static final int TYPE_CROWN = 1;
    private static final int TYPE_WINGS = 2;

    /**
     * Shows the still crown or wings image when shouldShow is true and hides it as INVISIBLE
     * otherwise. A type other than the two constants changes nothing.
     */
    private void setBadgeVisible(ImageView badgeView, int type, boolean shouldShow) {
        if (type == TYPE_CROWN) {
            if (shouldShow) {
                badgeView.setImageResource(R.mipmap.icon_cr_cap_0011);
                badgeView.setVisibility(VISIBLE);
            } else {
                badgeView.setVisibility(INVISIBLE);
            }
        } else if (type == TYPE_WINGS) {
            if (shouldShow) {
                badgeView.setImageResource(R.mipmap.icon_cr_wings_0012);
                badgeView.setVisibility(VISIBLE);
            } else {
                badgeView.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void setMicOpenState(int type) {
        if (type == 1) {
            //禁言
            mMicOpen.setVisibility(VISIBLE);
        } else {
            mMicOpen.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void addLoveValue(int loveValue, boolean showAnim) {
        // Requires bindData to have run first, since micBean is read without a null check. The
        // showAnim flag is passed on as the visibility flag of setLoveValue.
        CRMicListBean bean = micBean;
        // For example, a stored 10 plus 5 gives 15; if setLoveValue then hides the counter, it
        // resets the value to 0.
        bean.setLoveValue(bean.loveValue + loveValue);
        if (tvLoveValue != null) {
            setLoveValue(micBean, tvLoveValue, showAnim);
        }
    }

    @Override
    public void stopWaveAnimation() {
        mHeadWaveView.stop();
        mHeadWaveViewSvg.stopAnimation();
        mHeadWaveViewSvg.setVisibility(GONE);
    }
}
