/*
 * Draws one seat of a game voice room. The constructor inflates the layout, binds the widgets and
 * sizes the head, frame, cap, wings and wave from micWidth. bindData then stores the seat bean,
 * seat type and love-value flag and calls refreshMic, which resets shared widgets and switches on
 * micState. That switch reads the bossSeat flag and the stored gift-highest user to choose which
 * icons and animations show. setHeightConsumeUser, addLoveValue, updateMicWave and updateWolfState
 * patch parts of the seat between full refreshes; addLoveValue reads micBean without a null check,
 * so bindData must run before it.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libalum.shortvideo.utils.DpUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * 类描述：狼人杀座位
 */
public class CRMicUnityGameUserView extends BaseMicUserView implements ICRMicUser {

    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    @BindView(R.id.iv_user_cap)
    ImageView mHeadCap;
    @BindView(R.id.iv_user_wings)
    ImageView mHeadWings;
    @BindView(R.id.tv_LoveValue)
    TextView tvLoveValue;
    @BindView(R.id.tvNickLabel)
    TextView tvNickLabel;
    @BindView(R.id.iv_mic_statue)
    ImageView mMicOpen;
    @BindView(R.id.iv_mic_nickname)
    TextView mNickName;
    @BindView(R.id.iv_mic_wolf_state)
    ImageView mIvMicWolfState;
    @BindView(R.id.iv_mic_lock)
    ImageView ivMicLock;
    @BindView(R.id.iv_mic_boos_oval)
    ImageView ivMicBoosOval;
    @BindView(R.id.iv_mic)
    ImageView ivBossMic;
    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;
    @BindView(R.id.iv_resident_gift)
    ImageView mIvResidentGift;
    @BindView(R.id.space)
    Space mSpace;
    /**
     * Zero-based seat position, set in bindData as micBean.number - 1; 0 is the host seat with a
     * text label, other positions show index + 1.
     */
    int index;
    /**
     * Bean from the last bindData call; refreshMic, setHeightConsumeUser, updateWolfState and
     * addLoveValue read it.
     */
    CRMicListBean micBean;

    /**
     * Ids from the previous setHeightConsumeUser call, compared so the cap and wings animations
     * play only when the top consumer or incomer id changes.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;
    /**
     * Holds screen x, screen y and view height, in that order. A zero in any slot makes
     * bindData register the layout listener if it is not registered yet.
     */
    int[] locationXY = new int[3];
    /**
     * Set once the layout listener is registered, so repeated bindData calls do not stack
     * listeners; nothing resets it.
     */
    private boolean locationListenerAdded;
    /**
     * Cap and wings badges show only when this is 0, 2 or 3.
     */
    private int seatType = 0;
    private boolean showLoveValue;
    /**
     * Set only by setBossSeat and never cleared in this class; it switches locked and idle seats
     * to the boss artwork and animation.
     */
    private boolean bossSeat;
    /**
     * Written by both gift setters; refreshMic reads it only for an in-use seat.
     */
    private GiftHighestUserBean giftHighestUser;
    /**
     * Looping animation on ivBossMic, created on the first idle boss-seat refresh and reused; it
     * is stopped when the seat becomes locked, in use, or idle on a non-boss seat.
     */
    private AnimationDrawable bossMicAnimation;
    private final Context mContext;
    int micWidth;
    /**
     * Inset of the placeholder icon in idle and locked seats; an in-use seat sets padding back to
     * 0.
     */
    private int paddingPx;

    /**
     * Built once here and reused by refreshMic for the seat label: translucent for the host and
     * empty seats, blue for sex 1, pink otherwise.
     */
    private final Drawable defaultLabelBackground;
    private final Drawable maleLabelBackground;
    private final Drawable femaleLabelBackground;

    public CRMicUnityGameUserView(Context context, int micWidth) {
        super(context);
        this.mContext = context;
        this.micWidth = micWidth;
        // Inflates the layout into this view and fills the @BindView fields; layoutViews and the
        // listener below read those fields, so they must come after this line.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_cr_unity_game_mic, this));
        int labelCornerRadius = DpUtils.dp2px(context, 15);
        // Scales an 18dp inset to the seat width against a 63dp reference, multiplying before the
        // integer division; at density 3 a micWidth of 126px gives 126 * 54 / 189 = 36px, and
        // 189px gives 54px.
        paddingPx = micWidth * DpUtils.dp2px(context, 18) / DensityUtils.dp2px(63);

        defaultLabelBackground = GradientUtils.createRoundDrawable("#33FFFFFF", labelCornerRadius);
        maleLabelBackground = GradientUtils.createRoundDrawable("#31B3FF", labelCornerRadius);
        femaleLabelBackground = GradientUtils.createRoundDrawable("#FF5E95", labelCornerRadius);

        // Lets the cap, wings and wave, which are sized larger than the head, draw past this
        // view's bounds.
        setClipChildren(false);
        layoutViews();

        mIvResidentGift.setOnClickListener(new UnityGameResidentGiftClickListener(this));
    }

    /**
     * Registers a layout listener at most once; it rewrites locationXY with screen position and
     * height after every global layout pass and is never removed, so the values follow later
     * moves.
     */
    private void getLocationXY(){
        if (locationListenerAdded) {
            return;
        }
        locationListenerAdded = true;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                getLocationOnScreen(location);
                locationXY[0] = location[0];
                locationXY[1] = location[1];
                locationXY[2] = getHeight();
            }
        });
    }

    /**
     * Sizes the frame to 1.3x, cap 2.14x, wings 2.13x and wave 2x the head, truncating each
     * double; a 135px head (45dp at density 3) gives a 175px frame, 288px cap, 287px wings and
     * 270px wave.
     */
    private void layoutViews() {
        ConstraintLayout.LayoutParams headImageParams = (ConstraintLayout.LayoutParams) mHeadView.getLayoutParams();
        ConstraintLayout.LayoutParams headWaveViewParams = (ConstraintLayout.LayoutParams) mHeadWaveView.getLayoutParams();
        ConstraintLayout.LayoutParams headFrameParams = (ConstraintLayout.LayoutParams) ivUserHeadFrameUrl.getLayoutParams();
        ConstraintLayout.LayoutParams headFrameParams_cap = (ConstraintLayout.LayoutParams) mHeadCap.getLayoutParams();
        ConstraintLayout.LayoutParams headFrameParams_wing = (ConstraintLayout.LayoutParams) mHeadWings.getLayoutParams();
        ConstraintLayout.LayoutParams bossImageParams = (ConstraintLayout.LayoutParams) img_boos_up_button.getLayoutParams();

        //主持麦位
        if(index==0){
            headImageParams.width = micWidth;
            headImageParams.height = micWidth;
        }else if(index == 5){
            headImageParams.width = DpUtils.dp2px(mContext, 60);
            headImageParams.height = DpUtils.dp2px(mContext, 60);
        }else{
            headImageParams.width = DpUtils.dp2px(mContext, 45);
            headImageParams.height = DpUtils.dp2px(mContext, 45);
        }

        mHeadView.setLayoutParams(headImageParams);

        headFrameParams.width = (int) ((double) headImageParams.width * 1.3);
        headFrameParams.height = (int) ((double) headImageParams.height * 1.3);

        //头饰
        headFrameParams_cap.width = (int) ((double) headImageParams.width * 2.14);
        headFrameParams_cap.height = (int) ((double) headImageParams.height * 2.14);
        headFrameParams_wing.width = (int) ((double) headImageParams.width * 2.13);
        headFrameParams_wing.height = (int) ((double) headImageParams.height * 2.13);

        //波形图
        headWaveViewParams.width = headImageParams.width * 2;
        headWaveViewParams.height = headImageParams.height * 2;

        ivUserHeadFrameUrl.setLayoutParams(headFrameParams);
        mHeadCap.setLayoutParams(headFrameParams_cap);
        mHeadWings.setLayoutParams(headFrameParams_wing);

        mHeadWaveView.setLayoutParams(headWaveViewParams);

        /**限制上座按钮宽度*/

        int maxWidth = DensityUtils.dp2px(44);

        // The up-seat button is resized only when micWidth is at most 44dp: it takes 95% of
        // micWidth with a 0.35 height ratio, so 120px gives 114 by 39px; wider seats keep the
        // layout's size.
        if(maxWidth >= micWidth){
            bossImageParams.width = (int) (micWidth * 0.95f);

            //计算图片高度
            bossImageParams.height = (int)((micWidth * 0.95f)*0.35f);
            img_boos_up_button.setLayoutParams(bossImageParams);
        }

        // This green is replaced by red each time refreshMic starts the wave.
        mHeadWaveView.setColor(R.color.color_47D68F);

        setInitialRadius((int) (headImageParams.width * 0.5f));

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams)mIvResidentGift.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)mSpace.getLayoutParams();

        // Seats at least 60dp wide get a 30dp resident-gift icon and a 25dp bottom margin on the
        // spacer; narrower seats get 20dp and 15dp.
        if(micWidth >= DensityUtils.dp2px(60)){ //大麦位
            layoutParams1.width = DensityUtils.dp2px(30);
            layoutParams1.height = DensityUtils.dp2px(30);
            layoutParams2.bottomMargin = DensityUtils.dp2px(25);
        }else{  //小麦位
            layoutParams1.width = DensityUtils.dp2px(20);
            layoutParams1.height = DensityUtils.dp2px(20);
            layoutParams2.bottomMargin = DensityUtils.dp2px(15);
        }
    }

    @Override
    public CRMicListBean getData() {
        return micBean;
    }

    @Override
    public void setArguments(Bundle bundle) {

    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    public void updateWolfState() {
        // Needs an in-use seat with number above 1, so the first seat never shows a state; isReady
        // 1 shows the prepare icon, 2 the in-game icon, and anything else, including no bean yet,
        // hides it.
        if (null != micBean && micBean.number > 1 && micBean.micState == 1 && micBean.isReady == 1) { //准备中
            mIvMicWolfState.setVisibility(View.VISIBLE);
            mIvMicWolfState.setImageResource(R.mipmap.ic_mic_wolf_prepare);
        } else if (null != micBean && micBean.number > 1 && micBean.micState == 1 && micBean.isReady == 2) { //游戏中
            mIvMicWolfState.setVisibility(View.VISIBLE);
            mIvMicWolfState.setImageResource(R.mipmap.ic_mic_wolf_in_game);
        } else {
            mIvMicWolfState.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBossSeat() {
        bossSeat = true;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean bean) {
        // Only stores the bean; the badges change on the next refreshMic, while
        // setHeightConsumeUser redraws them at once.
        giftHighestUser = bean;
    }

    @Override
    public void setHeightConsumeUser(GiftHighestUserBean bean) {
        // The cap shows when customerId equals consumerId and the wings when it equals incomerId,
        // each needing a non-empty id and seatType 0, 2 or 3; a null bean or seat data hides both.
        giftHighestUser = bean;
        if (null == giftHighestUser || null == micBean) {
            mHeadCap.setVisibility(View.INVISIBLE);
            mHeadWings.setVisibility(View.INVISIBLE);
            return;
        }
        if (TextUtils.equals(giftHighestUser.consumerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId) && (seatType == 0 || seatType == 2 || seatType == 3)) {
            mHeadCap.setVisibility(View.VISIBLE);
            mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
            // The still frame above is swapped for the one-shot animation only on an id change:
            // consumerId A after null animates, a repeated A keeps the still icon.
            if (!TextUtils.equals(giftHighestUser.consumerId, lastConsumerId)) { // 动效播一次
                mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                // The cast relies on the resource just set being an animation list.
                AnimationDrawable rocketAnimation = (AnimationDrawable) mHeadCap.getDrawable();
                rocketAnimation.setOneShot(true);
                if (!rocketAnimation.isRunning()) {
                    rocketAnimation.start();
                }
            }
        } else {
            if (mHeadCap.getVisibility() == VISIBLE) {
                mHeadCap.setVisibility(View.INVISIBLE);
            }
        }
        if (TextUtils.equals(giftHighestUser.incomerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId) && (seatType == 0 || seatType == 2 || seatType == 3)) {
            mHeadWings.setVisibility(View.VISIBLE);
            mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
            if (!TextUtils.equals(giftHighestUser.incomerId, lastIncomerId)) {
                mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                AnimationDrawable rocketAnimation = (AnimationDrawable) mHeadWings.getDrawable();
                rocketAnimation.setOneShot(true);
                if (!rocketAnimation.isRunning()) {
                    rocketAnimation.start();
                }
            }
        } else {
            if (mHeadWings.getVisibility() == VISIBLE) {
                mHeadWings.setVisibility(View.INVISIBLE);
            }
        }
        // Recorded even when this seat did not match, so a later call animates only when the top
        // id itself changes, not when this seat's own customer does.
        lastConsumerId = giftHighestUser.consumerId;
        lastIncomerId = giftHighestUser.incomerId;
    }

    /**
     * 设置魅力值显示
     */
    @Override
    public void setLoveValue(CRMicListBean bean, TextView tvLoveValue, boolean showLoveValue) {
        // Shows the value only for an in-use seat with the flag on, pink for zero or more and blue
        // for negative; the hidden branch resets the bean's loveValue to 0, discarding anything
        // added while hidden.
        if (showLoveValue && bean.micState == 1) {
            tvLoveValue.setVisibility(VISIBLE);
            tvLoveValue.setText(NumberFormatUtils.formatNumber(bean.loveValue));
            Drawable drawable;
            if (bean.loveValue >= 0) {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_FF84A5));
                drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label);
            } else {
                tvLoveValue.setTextColor(getResources().getColor(R.color.color_6BBAFF));
                drawable = getResources().getDrawable(R.mipmap.icon_room_love_value_blue_label);
            }
            tvLoveValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvLoveValue.setVisibility(GONE);
            bean.loveValue = 0L;
        }
    }

    @Override
    public void bindData(CRMicListBean micBean, int seatType, boolean showLoveValue) {
        this.micBean = micBean;
        // Number 1 gives index 0, the host seat; number 3 gives index 2 and the label 3. The bean
        // must not be null.
        index = this.micBean.number - 1;
        this.seatType = seatType;
        this.showLoveValue = showLoveValue;
        // A zero in x, y or height means no layout pass has recorded a position yet; getLocationXY
        // registers at most once, so later calls do nothing.
        if(locationXY[0]==0 || locationXY[1]==0 || locationXY[2]==0){
            getLocationXY();
        }
        refreshMic(this.micBean);
    }

    @Override
    public boolean isBossSeat() {
        return bossSeat;
    }

    public void refreshMic(CRMicListBean bean) {
        // A missing resident gift makes the icon INVISIBLE, not GONE, so its slot keeps its space.
        if(bean.residentGift != null){
            mIvResidentGift.setVisibility(VISIBLE);
            ImageLoader.loadImage(mIvResidentGift, bean.residentGift.getStaticIcon());
        }else{
            mIvResidentGift.setVisibility(INVISIBLE);
        }
        int operateState = bean.micState;
        // Number 0 hides the wave; otherwise it is restored only from INVISIBLE, so a wave set
        // GONE stays hidden.
        if(bean.number ==0){
            mHeadWaveView.setVisibility(View.INVISIBLE);
        }else if(mHeadWaveView.getVisibility()==View.INVISIBLE){
            mHeadWaveView.setVisibility(View.VISIBLE);
        }
        updateWolfState();
        // The host seat gets the wide text label; other seats show index + 1 in the compact 10dp
        // label.
        if (index == 0) {
            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(defaultLabelBackground);
            setLabelCompact(false);
            mNickName.setText(null);
        } else {
            tvNickLabel.setText(String.valueOf(index + 1));
            tvNickLabel.setBackground(defaultLabelBackground);
            setLabelCompact(true);
        }
        // These resets run before the switch so each state shows only what its branch turns back
        // on; a micState other than 0, 1 or 2 leaves them all hidden.
        mNickName.setText(null);
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        mMicOpen.setVisibility(View.GONE);
        mHeadWings.setVisibility(View.GONE);
        mHeadCap.setVisibility(View.GONE);
        tvLoveValue.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bean.cardUrl)) {
            view_svga_emoji.loadCardImage(bean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }
        // Starts a red 22dp wave when the mic switch is on, the mic is not banned and volume
        // exceeds 10; otherwise stops it.
        if (bean.micSwitch != 0 && bean.banMicState != 1 && bean.volume > 10) {
            mHeadWaveView.setColor(R.color.color_FF4050);
            mHeadWaveView.setInitialRadius(DpUtils.dp2px(mContext, 22));
            mHeadWaveView.start();
        } else {
            mHeadWaveView.stop();
        }
        switch (operateState) {
            case 2: // 锁定
                if(bossMicAnimation!=null)
                    bossMicAnimation.stop();
                ivBossMic.setVisibility(GONE);
                // A boss seat shows the lock icon over the boss background with a transparent
                // image; other seats show the lock image on the rounded background, inset by
                // paddingPx.
                ivMicLock.setVisibility(bossSeat ? VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(GONE);
                ivMicBoosOval.setVisibility(View.GONE);
                mHeadView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                if (bossSeat) {
                    mHeadView.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.mipmap.boss_seat_bg));
                } else {
                    mHeadView.setImageResource(R.mipmap.icon_cr_suoding);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                }
                mNickName.setTextColor(mContext.getResources().getColor(R.color.white50));
                break;
            case 1: // 使用中
                if(bossMicAnimation!=null)
                    bossMicAnimation.stop();
                ivBossMic.setVisibility(GONE);
                ivMicLock.setVisibility(GONE);
                ivMicBoosOval.setVisibility(bossSeat ? VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(GONE);
                mHeadView.setVisibility(View.VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);

                // The head image is applied 80ms later by a posted runnable that gets this view
                // and the bean; a refresh inside that window posts another, and both run in order.
                mHeadView.postDelayed(new MicHeadImageRunnable(this, bean), 80L);

                mHeadView.setBackground(null);
                // Sex 1 gets the blue label; any other value gets pink.
                if (bean.sex == 1) {
                    tvNickLabel.setBackground(maleLabelBackground);
                } else {
                    tvNickLabel.setBackground(femaleLabelBackground);
                }
                mNickName.setText(StringUtils.ellipsize(bean.nickName, 5));
                mNickName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                // The mic icon shows only when banMicState is 1.
                setMicOpenState(bean.banMicState);
                ivUserHeadFrameUrl.setVisibility(TextUtils.isEmpty(bean.headFrameUrl) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(bean.headFrameUrl)) {
                    com.garrolia.pick.core.image.ImageLoader.load(ivUserHeadFrameUrl, bean.headFrameUrl);
                }
                // Same badge rules as setHeightConsumeUser but without animation: no customer id,
                // no stored top user or another seatType hides both.
                if (TextUtils.isEmpty(bean.customerId) || giftHighestUser == null || !(seatType == 0 || seatType == 2 || seatType == 3)) {
                    mHeadCap.setVisibility(View.INVISIBLE);
                    mHeadWings.setVisibility(View.INVISIBLE);
                } else {
                    setBadge(mHeadCap, 1, TextUtils.equals(giftHighestUser.consumerId, bean.customerId));
                    setBadge(mHeadWings, 2, TextUtils.equals(giftHighestUser.incomerId, bean.customerId));
                }
                setLoveValue(bean, tvLoveValue, showLoveValue);
                break;
            case 0: // 空闲
                mHeadView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                ivMicLock.setVisibility(GONE);
                ivMicBoosOval.setVisibility(bossSeat ? VISIBLE : View.GONE);
                ivBossMic.setVisibility(bossSeat ? VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(bossSeat ? VISIBLE : View.GONE);
                // A boss seat gets a transparent head and starts the looping boss animation if it
                // is not running; other seats stop it and show the up-mic icon.
                if (bossSeat) {
                    mHeadView.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.transparent));
                    if (bossMicAnimation == null) {
                        ivBossMic.setImageResource(R.drawable.boss_set_anim_drawable);
                        bossMicAnimation = (AnimationDrawable) ivBossMic.getDrawable();
                        bossMicAnimation.setOneShot(false);
                    }
                    if (!bossMicAnimation.isRunning()) {
                        bossMicAnimation.start();
                    }
                } else {
                    if(bossMicAnimation!=null)
                        bossMicAnimation.stop();
                    mHeadView.setImageResource(R.mipmap.icon_cr_up_mic);
                    mHeadView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                }
                mNickName.setTextColor(mContext.getResources().getColor(R.color.white50));
                break;
        }
    }

    /**
     * Compact mode makes the label a fixed 10dp square without padding for seat numbers; otherwise
     * it wraps content with 3dp side padding for the host text. Without layout params nothing
     * changes.
     */
    private void setLabelCompact(boolean compact) {
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();
        if (layoutParams != null) {
            if (compact) {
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

    /**
     * 设置徽章显示，type 1 为头饰，2 为翅膀
     */
    private void setBadge(ImageView headCap, int type, boolean visible) {
        // Type 1 sets the cap icon and type 2 the wings icon; hiding uses INVISIBLE, and any other
        // type changes nothing.
        if (type == 1) {
            if (visible) {
                headCap.setImageResource(R.mipmap.icon_cr_cap_0011);
                headCap.setVisibility(View.VISIBLE);
            } else {
                headCap.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {
            if (visible) {
                headCap.setImageResource(R.mipmap.icon_cr_wings_0012);
                headCap.setVisibility(View.VISIBLE);
            } else {
                headCap.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 控制麦克风状态图标显示
     */
    @Override
    public void setMicOpenState(int isOpen) {
        // 1 shows the icon; any other value makes it INVISIBLE, keeping its space.
        if (isOpen == 1) {
            mMicOpen.setVisibility(View.VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新魅力值
     */
    @Override
    public void addLoveValue(int lovePrice, boolean showLoveValue) {
        // Requires a bound micBean; the int is added to the stored value before redrawing, and
        // setLoveValue may then reset it to 0 if the value is hidden.
        micBean.setLoveValue(micBean.loveValue + lovePrice);
        if (null != tvLoveValue) {
            setLoveValue(micBean, tvLoveValue, showLoveValue);
        }
    }

    @Override
    public void stopWaveAnimation() {
        mHeadWaveView.stop();
    }

    @Override
    public void updateMicWave(CRMicListBean bean) {
        // This only starts the wave; stopping it is left to stopWaveAnimation and refreshMic.
        if (bean.banMicState == 0 && bean.micState == 1 && bean.volume > 10) {
            mHeadWaveView.start();
        }
    }

}
