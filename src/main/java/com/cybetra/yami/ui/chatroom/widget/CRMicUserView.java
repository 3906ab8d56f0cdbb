/*
 * Renders one microphone seat of a chat room in one of three looks: empty (state 0, an up-mic icon
 * or a looping boss-seat animation), locked (state 2) or occupied (state 1, with avatar, nickname,
 * seat label, head frame, cap and wings badges and love value). The constructor picks the standard
 * or wedding layout from a styleable attribute and sizes padding and avatar to match. Callers pass
 * seat data through setMicUser, which stores seat index, seat type and the love-value flag before
 * calling refreshMicUser, because the redraw reads those fields. Gift ranking, volume and
 * love-value changes arrive later through their own setters. Each seat's countdown timer is kept
 * in a static map on ChatRoomHeadView keyed by seat number, so a redraw of any view for that seat
 * replaces the old timer.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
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
import com.quatatec.plus.statistic.chatroom.IMicUserView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * Implements BooleanCallback so it can register itself as the wave view's listener in the
 * constructor; its onResult does nothing.
 */
public class CRMicUserView extends FrameLayout implements IMicUserView, BooleanCallback {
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
    @BindView(R.id.iv_mic_lock)
    ImageView ivMicLock;
    @BindView(R.id.iv_mic_boos_oval)
    ImageView ivMicBoosOval;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.img_boos_up_button)
    ImageView img_boos_up_button;

    @BindView(R.id.ll_timer)
    LinearLayout mLlTimer;


    @BindView(R.id.tv_timer)
    TextView mTvTimer;

    private View rootView;

    private final Context context;
    private CountDownTimer countDownTimer;

    private CRMicListBean micUser;

    /**
     * Seat number minus one: 0 is the host seat, 8 the boss seat, and any other value is shown as
     * a numeric label.
     */
    int seatIndex;
    /**
     * Set only through setBoosSeat; when true, the empty and locked states show boss-seat visuals
     * instead of the plain icons.
     */
    private boolean isBossSeat;
    /** Set by the chat room's game mode view: true while its default template holds this host seat. */
    private boolean defaultMode;
    /**
     * Latest top sender/receiver pair; refreshMicUser reads it to decide the cap and wings of an
     * occupied seat.
     */
    private GiftHighestUserBean highestGiftUser;
    private boolean showLoveValue;
    /**
     * Ids from the previous setHeightConsumeUser call, kept so the cap and wings animations play
     * only when the top user changes.
     */
    private String lastConsumerId = null;
    private String lastIncomerId = null;

    /**
     * Three on-screen coordinates; while any of them is 0, setMicUser registers another layout
     * listener to fill them.
     */
    int[] locationXY = new int[3];
    int avatarSize;
    /**
     * Only types 0, 2 and 3 get cap and wings badges, and only type 0 shows the love value.
     */
    private int seatType = 0;
    Handler handler = new Handler(Looper.myLooper());

    /**
     * Created once from the boss-seat animation and reused; it is stopped whenever the seat is not
     * an empty boss seat.
     */
    private AnimationDrawable micAnimation;
    private int viewType;
    private int padding;
    private int cornerRadius;

    /**
     * Built once and reused on every redraw; refreshMicUser picks the gray one for empty seats and
     * the sex-based ones for occupied seats.
     */
    private final Drawable grayLabelBackground;
    private final Drawable maleLabelBackground;
    private final Drawable femaleLabelBackground;

    public CRMicUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Attribute index 0 with default 0: 0 picks the standard layout, any other value the
        // wedding layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CRMicUserWeddingView);
        viewType = a.getInt(0, 0);
        a.recycle();
        if (viewType == 0) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_mic, this);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_cr_wedding_mic, this);
        }

        // Must follow inflation because the bound ids live in the inflated tree; inflate with a
        // parent returns that parent, so rootView is this view.
        ButterKnife.bind(this, rootView);

        // Standard layout uses 19 dp padding and a 60 dp avatar, the wedding layout 14 dp and 45
        // dp.
        padding = DensityUtils.dp2px(this.context, viewType == 0 ? 19 : 14);
        cornerRadius = DensityUtils.dp2px(this.context, 15);
        avatarSize = DensityUtils.dp2px(this.context, viewType == 0 ? 60 : 45);

        grayLabelBackground = DrawableUtils.createSolidRoundRectFromHex("#33FFFFFF", cornerRadius);
        maleLabelBackground = DrawableUtils.createSolidRoundRectFromHex("#31B3FF", cornerRadius);
        femaleLabelBackground = DrawableUtils.createSolidRoundRectFromHex("#FF5E95", cornerRadius);
        // Lets child views draw beyond this view's bounds instead of being cut off at its edges.
        this.setClipChildren(false);
        mHeadWaveView.setWaveViewListener(this);
    }

    //获取位置xy信息
    private void getLocationXY() {
        // A new listener is added on each call made while the coordinates are still incomplete.
        MicLocationListener3 mic = new MicLocationListener3(this);
        getViewTreeObserver().addOnGlobalLayoutListener(mic);
    }

    @Override
    public SvgaEmojiView getTargetUserView() {
        return view_svga_emoji;
    }

    @Override
    public void setBoosSeat() {
        isBossSeat = true;
    }

    @Override
    public void setGiftHighestUser(GiftHighestUserBean giftHighestUser) {
        highestGiftUser = giftHighestUser;
    }

    //根据送礼最高和收礼最高的用户显示帽子和翅膀
    @Override
    public void setHeightConsumeUser(GiftHighestUserBean giftHighestUser) {
        highestGiftUser = giftHighestUser;
        if (highestGiftUser == null || micUser == null) {
            mHeadCap.setVisibility(View.INVISIBLE);
            mHeadWings.setVisibility(View.INVISIBLE);
            return;
        }

        // The cap marks the top sender: ids must match, be non-empty and the seat type be 0, 2 or
        // 3. With lastConsumerId "A", a new consumerId "A" keeps the static icon, while "B" swaps
        // in the one-shot animation.
        if (TextUtils.equals(highestGiftUser.consumerId, micUser.customerId) && !TextUtils.isEmpty(micUser.customerId)
                && (seatType == 0 || seatType == 2 || seatType == 3)) {
            mHeadCap.setVisibility(View.VISIBLE);
            mHeadCap.setImageResource(R.mipmap.icon_cr_cap_0011);
            if (!TextUtils.equals(highestGiftUser.consumerId, lastConsumerId)) {
                mHeadCap.setImageResource(R.drawable.anim_cr_gift_cap);
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) mHeadCap.getDrawable();
                mAnimationDrawable.setOneShot(true);
                if (mAnimationDrawable.isRunning() == false) {
                    mAnimationDrawable.start();
                }

            }
        } else {
            // Hidden with INVISIBLE, not GONE, so the badge keeps its space.
            if (mHeadCap.getVisibility() == View.VISIBLE) {
                mHeadCap.setVisibility(View.INVISIBLE);
            }
        }

        if (TextUtils.equals(highestGiftUser.incomerId, micUser.customerId) && !TextUtils.isEmpty(micUser.customerId)
                && (seatType == 0 || seatType == 2 || seatType == 3)) {
            mHeadWings.setVisibility(View.VISIBLE);
            mHeadWings.setImageResource(R.mipmap.icon_cr_wings_0012);
            if (!TextUtils.equals(highestGiftUser.incomerId, lastIncomerId)) {
                mHeadWings.setImageResource(R.drawable.anim_cr_gift_wings);
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) mHeadWings.getDrawable();
                mAnimationDrawable.setOneShot(true);
                if (mAnimationDrawable.isRunning() == false) {
                    mAnimationDrawable.start();
                }

            }
        } else {
            if (mHeadWings.getVisibility() == View.VISIBLE) {
                mHeadWings.setVisibility(View.INVISIBLE);
            }
        }

        // Stored only after both badges are drawn, so the next call compares against this ranking.
        lastConsumerId = highestGiftUser.consumerId;
        lastIncomerId = highestGiftUser.incomerId;

    }


    @Override
    public void setLoveValue(CRMicListBean micUser, TextView loveValue, boolean showLoveValue) {
        // Shown only for an occupied seat of type 0 with the flag on. A value of -3 gets the blue
        // text and label, while 0 or more gets pink.
        if (showLoveValue && micUser.micState == 1 && seatType == 0) {
            loveValue.setVisibility(View.VISIBLE);
            loveValue.setText(NumberFormatUtils.formatNumber(micUser.loveValue));
            if (micUser.loveValue >= 0) {
                loveValue.setTextColor(getResources().getColor(R.color.color_FF84A5));
                loveValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_room_love_value_pink_label), null, null, null);
            } else {
                loveValue.setTextColor(getResources().getColor(R.color.color_6BBAFF));
                loveValue.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_room_love_value_blue_label), null, null, null);
            }
        } else {
            loveValue.setVisibility(View.GONE);
            // Resetting to 0 means a later addLoveValue counts from zero rather than from the
            // hidden value.
            micUser.loveValue = 0;
        }
    }

    @Override
    public void setMicUser(CRMicListBean micUser, int SeatType, boolean showLoveValue) {
        this.micUser = micUser;
        // Number 1 gives seatIndex 0, the host seat; number 9 gives 8, the boss seat. Must be set
        // before refreshMicUser runs.
        seatIndex = this.micUser.number - 1;
        this.seatType = SeatType;
        this.showLoveValue = showLoveValue;


        //如果位置不符合规则
        if (locationXY[0] == 0 || locationXY[1] == 0 || locationXY[2] == 0) {
            getLocationXY();
        }

        refreshMicUser(this.micUser);
    }

    /**
     * Resets label and extras from the seat index, then draws the wave and countdown, then
     * switches on micState; seatIndex and seatType must already come from setMicUser.
     */
    public void refreshMicUser(CRMicListBean micUser) {
        int micStatus = micUser.micState;
        // A seat numbered 0 never shows the speaking wave.
        if (micUser.number == 0) {
            mHeadWaveView.setVisibility(View.INVISIBLE);
        } else {
            if (mHeadWaveView.getVisibility() == View.INVISIBLE) {
                mHeadWaveView.setVisibility(View.VISIBLE);
            }
        }

        // The label is set here for every state and overwritten again in state 1 with the
        // sex-based background.
        if (seatIndex == 0) {
            mNickName.setText(viewType == 0 ? "主持人" : null);
            tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
            tvNickLabel.setBackground(grayLabelBackground);
            setLabelCompact(false);
        } else if (seatIndex == 8) {
            tvNickLabel.setText("老板位");
            tvNickLabel.setBackground(grayLabelBackground);
            setLabelCompact(false);
            mNickName.setText(null);
        } else {
            tvNickLabel.setText(String.valueOf(seatIndex));
            tvNickLabel.setBackground(grayLabelBackground);
            setLabelCompact(true);
            mNickName.setText(null);
        }

        // Extras are cleared first so the empty and locked states leave them hidden; state 1 shows
        // again only the ones that apply.
        ivUserHeadFrameUrl.setVisibility(View.GONE);
        mMicOpen.setVisibility(View.GONE);
        mHeadWings.setVisibility(View.GONE);
        mHeadCap.setVisibility(View.GONE);
        tvLoveValue.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(micUser.cardUrl)) {
            view_svga_emoji.loadCardImage(micUser.cardUrl);
        } else {
            view_svga_emoji.hideCard();
        }

        // The wave runs only when the mic switch is on, the user is not banned and volume is above
        // 10.
        if (micUser.micSwitch == 0 || micUser.banMicState == 1 || micUser.volume <= 10) {
            mHeadWaveView.reset();
        } else {
            mHeadWaveView.setColor(R.color.color_FF4050);
            mHeadWaveView.setInitialRadius(viewType == 0 ? DensityUtils.dp2px(context, 30) : DensityUtils.dp2px(context, 22));
            mHeadWaveView.start();
        }

        if (0 != micStatus) {
            // countdown is a start time in milliseconds, so this is the elapsed time. With seconds
            // 60 and 15,400 ms elapsed, 15 whole seconds pass and the label shows "45s"; elapsed
            // time past the limit is clamped to 0.
            long leftTime = System.currentTimeMillis() - micUser.countdown;
            if (micUser.countdown > 0 && micUser.seconds > 0) {
                mLlTimer.setVisibility(View.VISIBLE);
                int timer = Math.max(0, micUser.seconds - (int) (leftTime / 1000));
                mTvTimer.setText(timer + "s");
                micUser.isCountDown = true;
                // Any timer already stored for this seat number is cancelled first, so at most one
                // timer per seat keeps ticking.
                if (ChatRoomHeadView.countDownTimers.get(micUser.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micUser.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micUser.number);
                }
                countDownTimer = new MicCountDownTimer(this,
                        timer * 1000,
                        1000,
                        micUser);
                countDownTimer.start();
                // The timer is registered in the shared map so the next redraw of this seat can
                // cancel it.
                ChatRoomHeadView.countDownTimers.put(micUser.number, countDownTimer);
            } else {
                mLlTimer.setVisibility(View.GONE);
                mTvTimer.setText("");
                // No active countdown: the stored timer for this seat is stopped and dropped.
                if (ChatRoomHeadView.countDownTimers.get(micUser.number) != null) {
                    ChatRoomHeadView.countDownTimers.get(micUser.number).cancel();
                    ChatRoomHeadView.countDownTimers.remove(micUser.number);
                    countDownTimer = null;
                }
            }
        } else {
            mLlTimer.setVisibility(View.GONE);
            mTvTimer.setText("");
            if (ChatRoomHeadView.countDownTimers.get(micUser.number) != null) {
                ChatRoomHeadView.countDownTimers.get(micUser.number).cancel();
                ChatRoomHeadView.countDownTimers.remove(micUser.number);
                countDownTimer = null;
            }
        }

        // State 0 is an empty seat, 2 a locked seat and 1 an occupied seat; any other value leaves
        // the head view as it was.
        switch (micStatus) {
            case 0:
                mHeadView.setPadding(padding, padding, padding, padding);
                ivMicLock.setVisibility(View.GONE);
                ivMicBoosOval.setVisibility(isBossSeat ? VISIBLE : View.GONE);
                ivMic.setVisibility(isBossSeat ? VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(isBossSeat ? VISIBLE : View.GONE);
                // An empty boss seat shows a transparent avatar and the looping seat animation
                // instead of the up-mic icon.
                if (isBossSeat) {
                    mHeadView.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(context.getResources().
                            getDrawable(R.drawable.transparent
                            ));
                    // The AnimationDrawable is taken from the image view once and kept, so later
                    // redraws only restart it.
                    if (micAnimation == null) {
                        ivMic.setImageResource(R.drawable.boss_set_anim_drawable);
                        micAnimation = ((AnimationDrawable) ivMic.getDrawable());
                        micAnimation.setOneShot(false);
                    }
                    if (micAnimation.isRunning() == false) {
                        micAnimation.start();
                    }
                } else {
                    if (micAnimation != null) {
                        micAnimation.stop();
                    }
                    mHeadView.setImageResource(R.mipmap.icon_cr_up_mic);
                    mHeadView.setBackground(context.getResources().
                            getDrawable(R.drawable.shape_chat_room_btn_bg_w_30
                            ));
                }
                mNickName.setTextColor(context.getResources().getColor(R.color.white50));

                break;
            // A locked boss seat uses the boss-seat background, while a plain seat uses the lock
            // icon.
            case 2:
                if (micAnimation != null) {
                    micAnimation.stop();
                }
                ivMic.setVisibility(View.GONE);
                mHeadView.setPadding(padding, padding, padding, padding);
                ivMicLock.setVisibility(isBossSeat ? VISIBLE : View.GONE);
                img_boos_up_button.setVisibility(View.GONE);
                ivMicBoosOval.setVisibility(View.GONE);
                if (isBossSeat) {
                    mHeadView.setImageResource(R.drawable.transparent);
                    mHeadView.setBackground(context.getResources().
                            getDrawable(R.mipmap.
                                    boss_seat_bg));
                } else {
                    mHeadView.setImageResource(R.mipmap.icon_cr_suoding);
                    mHeadView.setBackground(context.getResources().
                            getDrawable(R.drawable.shape_chat_room_btn_bg_w_30
                            ));
                }
                mNickName.setTextColor(context.getResources().getColor(R.color.white50));
                break;
            // Padding is removed so the avatar fills the circle that the empty and locked states
            // pad by padding.
            case 1:
                if (micAnimation != null) {
                    micAnimation.stop();
                }
                ivMic.setVisibility(View.GONE);
                img_boos_up_button.setVisibility(View.GONE);
                ivMicLock.setVisibility(View.GONE);
                ivMicBoosOval.setVisibility(isBossSeat ? VISIBLE : View.GONE);
                mHeadView.setVisibility(View.VISIBLE);
                mHeadView.setPadding(0, 0, 0, 0);
                // The avatar load is posted 80 ms later through MicHeadPortraitRunnable rather
                // than done inline.
                mHeadView.postDelayed(new MicHeadPortraitRunnable(this, micUser),
                        80);
                mHeadView.setBackground(null);

                if (seatIndex == 0) {
                    tvNickLabel.setText(viewType == 0 ? "主持" : "司仪");
                    setLabelCompact(false);
                } else {
                    tvNickLabel.setText(String.valueOf(seatIndex));
                    setLabelCompact(true);
                }
                // sex 1 gets the male background; every other value, including 0, gets the female
                // one.
                if (micUser.sex == 1) {
                    tvNickLabel.setBackground(maleLabelBackground);
                } else {
                    tvNickLabel.setBackground(femaleLabelBackground);
                }

                mNickName.setText(micUser.nickName);
                mNickName.setTextColor(ContextCompat.getColor(context,R.color.white));
                setBanMicState(micUser.banMicState);
                // The head frame is loaded only when a URL is present; otherwise the frame view
                // stays GONE.
                ivUserHeadFrameUrl.setVisibility(TextUtils.isEmpty(micUser.headFrameUrl) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(micUser.headFrameUrl) == false) {
                    ImageLoader.load(ivUserHeadFrameUrl, micUser.headFrameUrl);
                }

                // Badges here use the static icons without animation; setHeightConsumeUser is what
                // plays the animations.
                if (!TextUtils.isEmpty(micUser.customerId) && highestGiftUser != null && (seatType == 0 || seatType == 2 || seatType == 3)) {
                    updateBadgeView(mHeadCap, 1, TextUtils.equals(highestGiftUser.consumerId, micUser.customerId));
                    updateBadgeView(mHeadWings, 2, TextUtils.equals(highestGiftUser.incomerId, micUser.customerId));
                } else {
                    mHeadCap.setVisibility(View.INVISIBLE);
                    mHeadWings.setVisibility(View.INVISIBLE);
                }

                setLoveValue(micUser, tvLoveValue, showLoveValue);

                break;
            default:
                break;
        }
    }

    @Override
    public void setBanMicState(int status) {
        // Status 1 shows the mMicOpen icon; any other value hides it with INVISIBLE.
        if (status == 1) {
            mMicOpen.setVisibility(VISIBLE);
        } else {
            mMicOpen.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * badgeType 1 sets the cap icon and 2 the wings icon; any other type changes nothing.
     */
    private void updateBadgeView(ImageView imageView, int badgeType, boolean show) {
        if (badgeType == 1) {
            if (show) {
                imageView.setImageResource(R.mipmap.icon_cr_cap_0011);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        } else if (badgeType == 2) {
            if (show) {
                imageView.setImageResource(R.mipmap.icon_cr_wings_0012);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Needs setMicUser first for micUser. A love value of 12 plus 5 becomes 17, and setLoveValue
     * may then hide it and reset it to 0.
     */
    @Override
    public void addLoveValue(int loveValue, boolean showLoveValue) {
        //魅力值变化
        micUser.setLoveValue(micUser.loveValue + loveValue);
        if (tvLoveValue != null) {
            setLoveValue(micUser, tvLoveValue, showLoveValue);
        }
    }

    @Override
    public void stopWave() {
        mHeadWaveView.reset();
    }


    @Override
    public void updateVolume(CRMicListBean micUser) {
        // Only starts the wave, in a different color from refreshMicUser's; stopWave is what
        // resets it.
        if (micUser.banMicState == 0 && micUser.micState == 1 && micUser.volume > 10) {
            mHeadWaveView.setColor(R.color.color_47D68F);
            mHeadWaveView.setInitialRadius(viewType == 0 ? DensityUtils.dp2px(context, 30) : DensityUtils.dp2px(context, 22));
            mHeadWaveView.start();
        }
    }

    /**
     * Compact mode makes a 12 dp square with no padding for seat numbers; otherwise the label
     * wraps text like "主持" with 4 dp by 1 dp padding. Nothing changes if the label has no layout
     * params yet.
     */
    private void setLabelCompact(boolean isCompact) {
        ViewGroup.LayoutParams layoutParams = tvNickLabel.getLayoutParams();
        if (layoutParams != null) {
            if (isCompact) {
                layoutParams.width = com.cybetra.yami.common.utils.ScreenUtils.dp2px(12);
                layoutParams.height = com.cybetra.yami.common.utils.ScreenUtils.dp2px(12);
                tvNickLabel.setPadding(0, 0, 0, 0);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvNickLabel.setPadding(com.cybetra.yami.common.utils.ScreenUtils.dp2px(4), com.cybetra.yami.common.utils.ScreenUtils.dp2px(1), com.cybetra.yami.common.utils.ScreenUtils.dp2px(4), com.cybetra.yami.common.utils.ScreenUtils.dp2px(1));
            }
            tvNickLabel.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setArguments(Bundle args) {

    }

    @Override
    public void onResult(boolean justResult) {

    }

    public void setDefaultMode(boolean defaultMode) {
        this.defaultMode = defaultMode;
    }
}
