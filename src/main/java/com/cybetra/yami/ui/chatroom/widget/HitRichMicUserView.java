/*
 * Renders one host or rich seat in a chat room. bindMic stores the seat bean and view mode, then
 * updateMic hides every decoration and rebuilds the label, nickname, voice wave, countdown,
 * avatar, cap, wings and love value from the bean. Later updates come through the MicUserCallback
 * methods, which read the stored bean, pkState and viewMode, so bindMic must run before
 * addLoveValue. Countdown timers live in the shared ChatRoomHeadView.countDownTimers map, keyed by
 * mic number. setHeightConsumeUser remembers the last consumer and incomer ids so its cap and
 * wings animations play only when those ids change.
 */
package com.cybetra.yami.ui.chatroom.widget;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.listener.BooleanCallback;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.mic.MicUserCallback;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * 主持位或富豪位麦上用户
 */
public class HitRichMicUserView extends FrameLayout implements MicUserCallback, BooleanCallback {

    @BindView(R.id.iv_mic_headImage)
    DynamicImageView mHeadView;
    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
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
    @BindView(R.id.view_svga_emoji)
    SvgaEmojiView view_svga_emoji;
    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;
    @BindView(R.id.tv_timer)
    TextView mTvTimer;
    /**
     * Holds the timer last started by this view. Cancelling goes through the shared
     * ChatRoomHeadView.countDownTimers map, not through this field.
     */
    private CountDownTimer countDownTimer;
    private final View rootView;
    private final Context context;

    /**
     * These are the ids from the previous setHeightConsumeUser call. A different id plays the
     * one-shot cap or wings animation, and an equal id shows only the static image.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;

    /**
     * Zero-based seat index, equal to the mic number minus one. Index 0 is labelled as the host.
     */
    int seatNumber;
    private int padding;
    private int iconPadding;

    private CRMicListBean micBean;
    private GiftHighestUserBean highestGiftUser;
    /**
     * Changed only by setArguments. Any value above 0 shows the love value view, and only 1 also
     * writes its text.
     */
    int pkState;
    int micState;
    int avatarSize;

    private final Drawable grayBackground;
    private final Drawable blueBackground;
    private final Drawable pinkBackground;

    /**
     * Slot 0 is the seat number and slots 1 and 2 are screen x and y. bindMic re-registers the
     * layout listener while any slot is still 0.
     */
    int[] locationXY = new int[3];

    /**
     * Modes 0 and 2 allow the cap and wings to show. Every other mode hides them.
     */
    private int viewMode = 0;

    /**
     * Inflates the layout into this FrameLayout itself, binds the views, then turns the 11, 15 and
     * 50 dp sizes into pixels for the current screen density.
     */
    public HitRichMicUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_hit_rich_mic, this);
        ButterKnife.bind(this, rootView);
        padding  = com.cybetra.yami.common.utils.DensityUtils.dp2px(this.context, 11);
        iconPadding = com.cybetra.yami.common.utils.DensityUtils.dp2px(this.context, 15);
        avatarSize = com.cybetra.yami.common.utils.DensityUtils.dp2px(this.context, 50);
        // All three label backgrounds use iconPadding, the 15 dp value, as their corner radius.
        grayBackground = DrawableUtils.createSolidRoundRectFromHex("#33FFFFFF", iconPadding);
        blueBackground = DrawableUtils.createSolidRoundRectFromHex("#31B3FF", iconPadding);
        pinkBackground = DrawableUtils.createSolidRoundRectFromHex("#FF5E95", iconPadding);
        mHeadWaveView.setWaveViewListener(this);

        // Lets child views draw outside their own bounds instead of being clipped by this layout.
        setClipChildren(false);
    }

    /**
     * Each call adds a new MicLocationListener. bindMic keeps calling it on every bind until all
     * three slots of locationXY are non-zero.
     */
    private void getLocationXY() {
        this.getViewTreeObserver().addOnGlobalLayoutListener(
                new MicLocationListener(this));
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    /**
     * Only a non-negative mPkState overrides the stored value. A missing key reads as -1, so
     * pkState keeps its previous value.
     */
    @Override
    public void setArguments(Bundle arguments) {
        if (arguments != null) {
            int pkState = arguments.getInt("mPkState", -1);
            if (pkState >= 0) {
                this.pkState = pkState;
            }
        }
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean user) {
        this.highestGiftUser = user;
    }

    /**
     * Keeps the user even when the seat shows MVP. In that case it returns before touching the
     * cap, the wings or the remembered ids. A null user or an unbound seat hides both decorations.
     */
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean user) {
        //展示某个麦位接待
        this.highestGiftUser = user;
        if (this.highestGiftUser != null && micBean != null) {
            if (micBean.mvpFlag){
                return;
            }
            // The cap belongs to the seat whose customerId equals the top consumer. An empty
            // customerId never matches, even when both ids are empty.
            if (TextUtils.equals(this.highestGiftUser.consumerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) {
                if (viewMode == 0 || viewMode == 2) {
                    mHeadCap.setVisibility(VISIBLE);
                    mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);

                    // The static cap is set first. It is replaced by the animation only when the
                    // consumer changed since the last call.
                    boolean capSame = TextUtils.equals(this.highestGiftUser.consumerId, lastConsumerId);
                    if (!capSame) {
                        mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                        // The anim_cr_gift_cap resource must inflate to an AnimationDrawable, or
                        // this cast fails.
                        AnimationDrawable animationDrawableAnim = (AnimationDrawable) mHeadCap.getDrawable();
                        animationDrawableAnim.setOneShot(true);
                        if (!animationDrawableAnim.isRunning()) {
                            animationDrawableAnim.start();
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

            if (TextUtils.equals(this.highestGiftUser.incomerId, micBean.customerId) && !TextUtils.isEmpty(micBean.customerId)) {
                if (viewMode == 0 || viewMode == 2) {
                    mHeadWings.setVisibility(VISIBLE);
                    mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);

                    boolean wingsSame = TextUtils.equals(this.highestGiftUser.incomerId, lastIncomerId);
                    if (!wingsSame) {
                        mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                        AnimationDrawable animationDrawableAnim = (AnimationDrawable) mHeadWings.getDrawable();
                        animationDrawableAnim.setOneShot(true);
                        if (!animationDrawableAnim.isRunning()) {
                            animationDrawableAnim.start();
                        }
                    }
                    // The wings branch returns early, so the remembered ids must be updated here
                    // as well as at the end.
                    lastConsumerId = this.highestGiftUser.consumerId;
                    lastIncomerId = this.highestGiftUser.incomerId;
                    return;
                }
            }
            if (mHeadWings.getVisibility() == VISIBLE) {
                mHeadWings.setVisibility(INVISIBLE);
            }
            lastConsumerId = this.highestGiftUser.consumerId;
            lastIncomerId = this.highestGiftUser.incomerId;

        } else {
            // Without a user or a bound bean, both decorations are hidden but the remembered ids
            // stay as they were.
            mHeadCap.setVisibility(INVISIBLE);
            mHeadWings.setVisibility(INVISIBLE);
        }
    }

    /**
     * Mutates the given bean. When the seat's micState is not 1, its loveValue is reset to 0 even
     * though nothing is displayed. The text uses the compact formatter and is written only when
     * pkState is 1.
     */
    @Override
    public void setLoveValue(CRMicListBean micBean, TextView tv_LoveValue, boolean animate) {
        if (pkState > 0) {
            tv_LoveValue.setVisibility(VISIBLE);
        }
        if (micBean.micState == 1){
            if (pkState == 1){
                tv_LoveValue.setText(NumberFormatUtils.formatLongWanCompact(micBean.loveValue));
            }

        }else{
            micBean.loveValue = 0;
        }
    }

    /**
     * Stores the bean and mode for the later callback methods, then redraws the whole seat through
     * updateMic.
     */
    @Override
    public void bindMic(CRMicListBean micBean, int viewMode, boolean animate) {
        this.micBean = micBean;
        // Mic number 1 becomes seat 0 (the host), and number 5 becomes seat 4.
        this.seatNumber = this.micBean.number - 1;
        this.viewMode = viewMode;
        if (locationXY[0] == 0
                || locationXY[1] == 0
                || locationXY[2] == 0) {
            getLocationXY();
        }
        updateMic(this.micBean);
    }

    public void updateMic(CRMicListBean mMicBean) {
        int micState = mMicBean.micState;
        this.micState = micState;
        // Mic number 0 never shows the voice wave.
        if (mMicBean.number == 0) {
            mHeadWaveView.setVisibility(INVISIBLE);
        } else {
            if (mHeadWaveView.getVisibility() == INVISIBLE) {
                mHeadWaveView.setVisibility(VISIBLE);
            }
        }
        if (seatNumber == 0) {
            tvNickLabel.setText("主持");
            tvNickLabel.setBackground(grayBackground);
            setLabelCompact(false);
            mNickName.setText("主持人");
        } else {
            tvNickLabel.setText(String.valueOf(seatNumber));
            tvNickLabel.setBackground(grayBackground);
            setLabelCompact(true);
            mNickName.setText(null);
        }

        // Every decoration starts hidden. The micState branches below turn on only what applies,
        // so stale cap, wings or love values never carry over between binds.
        ivUserHeadFrameUrl.setVisibility(GONE);
        mMicOpen.setVisibility(GONE);
        mHeadWings.setVisibility(GONE);
        mHeadCap.setVisibility(GONE);
        tvLoveValue.setVisibility(GONE);
        if (!TextUtils.isEmpty(mMicBean.cardUrl)) {
            view_svga_emoji.loadCardImage(mMicBean.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }
        // Any one of these three conditions counts as silent.
        if (mMicBean.micSwitch == 0 || mMicBean.banMicState == 1 || mMicBean.volume <= 10) {
            //麦克风静音
            mHeadWaveView.reset();
        } else {
            mHeadWaveView.setColor(R.color.color_FF4050);
            mHeadWaveView.setInitialRadius(DensityUtils.dp2px(context, 30));
            mHeadWaveView.start();
        }

        tvMvp.setVisibility(GONE);

        //倒计时
        if (micState == 0) {
            mLlTimer.setVisibility(GONE);
            mTvTimer.setText("");
            // With the seat empty, any shared timer for this mic number is cancelled and removed.
            if (ChatRoomHeadView.countDownTimers.get(mMicBean.number) != null) {
                ChatRoomHeadView.countDownTimers.get(mMicBean.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(mMicBean.number);
                countDownTimer = null;
            }
        } else {
            // countdown is a start time in milliseconds. For example, with seconds 60 and a start
            // 10 000 ms ago, 10 seconds have passed, so "50s" is shown and a 50 000 ms timer is
            // started. An overdue countdown clamps to 0.
            long currentTime = System.currentTimeMillis();
            long countdown = mMicBean.countdown;
            long timeDiff = currentTime - countdown;
            if (countdown > 0 && mMicBean.seconds > 0) {
                mLlTimer.setVisibility(VISIBLE);
                int seconds = (int) (timeDiff / 1000);
                int lastSeconds = Math.max(0, mMicBean.seconds - seconds);
                mTvTimer.setText(lastSeconds + "s");

                mMicBean.isCountDown = true;
                // Any older timer for the same mic number, possibly started by another view, is
                // cancelled first, so at most one runs per number.
                if (ChatRoomHeadView.countDownTimers.get(mMicBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(mMicBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(mMicBean.number);
                }
                countDownTimer = new HitRichMicCountDownTimer(this, lastSeconds * 1000, 1000, mMicBean);
                countDownTimer.start();
                ChatRoomHeadView.countDownTimers.put(mMicBean.number, countDownTimer);

            } else {
                mLlTimer.setVisibility(GONE);
                mTvTimer.setText("");
                if (ChatRoomHeadView.countDownTimers.get(mMicBean.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(mMicBean.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(mMicBean.number);
                    countDownTimer = null;
                }
            }
        }

        // State 1 draws the seated user, 2 a lock icon, and 0 an empty seat. Any other value
        // leaves the avatar unchanged.
        switch (micState) {
            case 1:
                mHeadView.setVisibility(VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                mHeadView.setBackground(null);

                // The avatar image is loaded through a runnable posted 80 ms later rather than
                // inline.
                mHeadView.postDelayed(new MicHeadLoadRunnable(this, mMicBean), 80);

                if (seatNumber == 0) {
                    tvNickLabel.setText("主持");
                    setLabelCompact(false);
                } else {
                    tvNickLabel.setText(String.valueOf(seatNumber));
                    setLabelCompact(true);
                }
                // Sex 1 gets the blue label and every other value gets pink.
                if (mMicBean.sex == 1) {
                    tvNickLabel.setBackground(blueBackground);
                } else {
                    tvNickLabel.setBackground(pinkBackground);
                }

                mNickName.setText(mMicBean.nickName);
                mNickName.setTextColor(ContextCompat.getColor(context, R.color.white));
                setMicOpenState(mMicBean.banMicState); //mic = 1 为禁言，其他为开麦
                if (mMicBean.mvpFlag) {
                    tvMvp.setVisibility(VISIBLE);
                } else {
                    tvMvp.setVisibility(GONE);
                }

                ivUserHeadFrameUrl.setVisibility(TextUtils.isEmpty(mMicBean.headFrameUrl) ? GONE : VISIBLE);
                if (!TextUtils.isEmpty(mMicBean.headFrameUrl)) {
                    ImageLoader.load(ivUserHeadFrameUrl, mMicBean.headFrameUrl);
                }

                // Cap and wings here show static images only, with no animation. They appear only
                // when the seat has a customerId, a top user is known and viewMode is 0 or 2.
                if (!TextUtils.isEmpty(mMicBean.customerId)) {
                    if (this.highestGiftUser != null) {
                        if (viewMode == 0 || viewMode == 2) {
                            setCapOrWingsVisible(mHeadCap, 1, TextUtils.equals(this.highestGiftUser.consumerId, mMicBean.customerId));
                            setCapOrWingsVisible(mHeadWings, 2, TextUtils.equals(this.highestGiftUser.incomerId, mMicBean.customerId));
                        } else {
                            mHeadCap.setVisibility(INVISIBLE);
                            mHeadWings.setVisibility(INVISIBLE);
                        }
                    } else {
                        mHeadCap.setVisibility(INVISIBLE);
                        mHeadWings.setVisibility(INVISIBLE);
                    }
                } else {
                    mHeadCap.setVisibility(INVISIBLE);
                    mHeadWings.setVisibility(INVISIBLE);
                }

                // Passes the stored tvLoveValue, so pkState decides whether it becomes visible
                // again after the reset above.
                setLoveValue(mMicBean, tvLoveValue, false);

                break;
            case 2:
                mHeadView.setPadding(padding, padding, padding, padding);
                mHeadView.setImageResource(R.mipmap.icon_cr_suoding);
                mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                mNickName.setTextColor(context.getResources().getColor(R.color.white50));
                break;
            case 0:
                mHeadView.setPadding(padding, padding, padding, padding);
                // Seats 5 and up get the blue join icon and seats 1 to 4 the red one. The host
                // seat keeps whatever image it already had.
                if (seatNumber != 0) {
                    if(seatNumber > 4){
                        mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_rich_blue);
                    }else{
                        mHeadView.setImageResource(R.mipmap.icon_cr_up_mic_rich_red);
                    }
                }

                mHeadView.setBackground(context.getResources().getDrawable(R.drawable.shape_chat_room_btn_bg_w_30));
                mNickName.setTextColor(context.getResources().getColor(R.color.white50));
                break;
        }
    }

    @Override
    public void setMicOpenState(int banMicState) {
        if (banMicState == 1) {
            mMicOpen.setVisibility(VISIBLE);
        } else {
            mMicOpen.setVisibility(INVISIBLE);
        }
    }

    /**
     * Index 1 draws the cap and index 2 the wings. Any other index does nothing.
     */
    private void setCapOrWingsVisible(ImageView iv, int index, boolean b) {
        if (index == 1) {
            if (b) {
                iv.setImageResource(R.mipmap.icon_cr_cap_0011);
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(INVISIBLE);
            }
        } else if (index == 2) {
            if (b) {
                iv.setImageResource(R.mipmap.icon_cr_wings_0012);
                iv.setVisibility(VISIBLE);
            } else {
                iv.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Needs a bean already set by bindMic. If that seat's micState is not 1, setLoveValue
     * immediately resets the added total to 0.
     */
    @Override
    public void addLoveValue(int addValue, boolean animate) {
        micBean.setLoveValue(micBean.loveValue + addValue);
        if (tvLoveValue != null) {
            setLoveValue(micBean, tvLoveValue, animate);
        }
    }

    @Override
    public void stopWave() {
        mHeadWaveView.reset();
    }

    /**
     * Starts the wave only for an unbanned, occupied seat louder than 10. It uses a different
     * colour from the one updateMic uses.
     */
    @Override
    public void startWaveIfSpeaking(CRMicListBean mMicBean) {
        if (mMicBean.banMicState == 0
                && mMicBean.micState == 1
                && mMicBean.volume > 10) {
            mHeadWaveView.setColor(R.color.color_47D68F);
            mHeadWaveView.setInitialRadius(DensityUtils.dp2px(context, 30));
            mHeadWaveView.start();
        }
    }

    @Override
    public void setBoosSeat() {

    }

    @Override
    public void onResult(boolean result) {

    }

    /**
     * A compact label is a fixed 12 dp square with no padding. Otherwise it wraps its text with 4
     * dp side and 1 dp vertical padding.
     */
    private void setLabelCompact(boolean compact) {
        ViewGroup.LayoutParams lp = tvNickLabel.getLayoutParams();
        if (lp != null) {
            if (compact) {
                lp.width = com.cybetra.yami.common.utils.DensityUtils.dp2px(12);
                lp.height = com.cybetra.yami.common.utils.DensityUtils.dp2px(12);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(
                        com.cybetra.yami.common.utils.DensityUtils.dp2px(4),
                        com.cybetra.yami.common.utils.DensityUtils.dp2px(1),
                        com.cybetra.yami.common.utils.DensityUtils.dp2px(4),
                        com.cybetra.yami.common.utils.DensityUtils.dp2px(1)
                );
            }
            // Assigning the parameters back makes the size change take effect.
            tvNickLabel.setLayoutParams(lp);
        }
    }
}
