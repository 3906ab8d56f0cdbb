/*
 * Draws one seat as layers in a FrameLayout, all built in the constructor. The avatar sits in the
 * center, the seat number and speaking mark at the top, the state text and muted mark at the
 * bottom, and the card image over the avatar. Two runnables posted on the view hide the speaking
 * mark and the card after a delay. Each runnable is cancelled before it is posted again, so only
 * the latest timer fires.
 */
package com.quatatec.lib_component_fivechess.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.plus.statistic.gift2.ImageLoader;

/**
 * One seat of the five-in-a-row room: avatar, seat number, the seat state (ready, offline, back),
 * the mic (muted, speaking) and the card image a player sends.
 */
public class FivechessMicUser extends FrameLayout {

    private final ImageView ivAvatar;
    private final TextView tvSeatNum;
    private final TextView tvState;
    private final ImageView ivMicSpeaking;
    private final ImageView ivMicMuted;
    private final ImageView ivCard;
    /**
     * Held in fields so that removeCallbacks receives the very instance that postDelayed queued.
     */
    private final Runnable hideSpeaking;
    private final Runnable hideCard;

    public FivechessMicUser(Context context) {
        this(context, null);
    }

    public FivechessMicUser(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FivechessMicUser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ivAvatar = new ImageView(context);
        ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tvSeatNum = new TextView(context);
        tvSeatNum.setTextSize(10f);
        tvSeatNum.setTextColor(0xFFFFFFFF);
        tvState = new TextView(context);
        tvState.setTextSize(9f);
        tvState.setTextColor(0xFFFFFFFF);
        ivMicSpeaking = new ImageView(context);
        ivMicSpeaking.setImageResource(android.R.drawable.ic_btn_speak_now);
        ivMicSpeaking.setVisibility(View.GONE);
        ivMicMuted = new ImageView(context);
        ivMicMuted.setImageResource(android.R.drawable.ic_lock_silent_mode);
        ivMicMuted.setVisibility(View.GONE);
        ivCard = new ImageView(context);
        ivCard.setVisibility(View.GONE);
        hideSpeaking = () -> ivMicSpeaking.setVisibility(View.GONE);
        hideCard = () -> ivCard.setVisibility(View.GONE);

        // This is 44 dp in pixels; at density 3 it is 132 px, so the mic marks get 44 px and the
        // card 88 px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        addView(ivAvatar, new LayoutParams(size, size, Gravity.CENTER));
        addView(tvSeatNum, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(tvState, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        addView(ivMicSpeaking, new LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
        addView(ivMicMuted, new LayoutParams(size / 3, size / 3, Gravity.BOTTOM | Gravity.END));
        addView(ivCard, new LayoutParams(size * 2 / 3, size * 2 / 3, Gravity.CENTER));
        // A new seat starts empty, with the add icon and no marks.
        clearSeat();
    }

    /** state below 0 leaves the seat state as it is */
    public void setSeatNumber(int number, boolean isSelf, int state) {
        tvSeatNum.setText(String.valueOf(number));
        tvSeatNum.setSelected(isSelf);
        if (state >= 0) {
            setState(state);
        }
    }

    public void setGameOut(boolean out) {
        // Dims only the avatar, unlike the offline state, which dims the whole seat.
        ivAvatar.setAlpha(out ? 0.4f : 1f);
    }

    /** A seated user, or the empty seat when the seat has no customer. */
    public void updateSeat(CanvasSeatInfoVo seat, String selfCustomerId) {
        if (seat == null || TextUtils.isEmpty(seat.getCustomerId())) {
            clearSeat();
        } else {
            showSeat(seat, selfCustomerId);
        }
    }

    /**
     * Expects a non-null seat; updateSeat does that check before calling it.
     */
    public void showSeat(CanvasSeatInfoVo seat, String selfCustomerId) {
        ImageLoader.loadAvatar(ivAvatar, seat.getHeadPortraitUrl());
        tvSeatNum.setSelected(TextUtils.equals(seat.getCustomerId(), selfCustomerId));
        // setState runs before the alpha line, so the online flag has the last word. State 7 with
        // online false ends at 0.6, and state 6 with online true ends at 1.
        setState(seat.getGameState());
        setAlpha(seat.getOnline() ? 1f : 0.6f);
    }

    public void clearSeat() {
        ivAvatar.setImageResource(android.R.drawable.ic_input_add);
        // The alpha is restored first, since an offline seat was dimmed as a whole.
        setAlpha(1f);
        reset();
    }

    /** Back to the bare seat marks: not out, not ready, mic idle. */
    public void reset() {
        setGameOut(false);
        setReadyState(false);
        // The card image is not touched here; its own timer hides it.
        removeCallbacks(hideSpeaking);
        ivMicSpeaking.setVisibility(View.GONE);
        ivMicMuted.setVisibility(View.GONE);
    }

    /** Seat states of the seat messages: 4 ready, 6 offline, 7 back online; others clear the tag. */
    public void setState(int state) {
        // Only 6 and 7 touch the alpha. A seat that went offline and is then marked ready (4)
        // keeps 0.6 until a 7, showSeat or clearSeat.
        switch (state) {
            case 4:
                setReadyState(true);
                break;
            case 6:
                tvState.setText("离线");
                setAlpha(0.6f);
                break;
            case 7:
                tvState.setText("");
                setAlpha(1f);
                break;
            default:
                tvState.setText("");
        }
    }

    public void setReadyState(boolean ready) {
        tvState.setText(ready ? "准备" : "");
    }

    public void setMuted(boolean muted) {
        ivMicMuted.setVisibility(muted ? View.VISIBLE : View.GONE);
    }

    /** Shows the speaking mark for a second while [percentage] (the volume) is heard. */
    public void setVolume(float percentage) {
        // Zero or negative volume leaves an already shown mark to its pending timer.
        if (percentage <= 0f) {
            return;
        }
        ivMicSpeaking.setVisibility(View.VISIBLE);
        // Each audible sample pushes the hide back: samples at 0 ms and 600 ms keep the mark until
        // 1600 ms.
        removeCallbacks(hideSpeaking);
        postDelayed(hideSpeaking, 1000);
    }

    public void showExpression(MessageCardImgBean bean) {
        // dynamicUrl wins; headPortraitShowUrl is used only when dynamicUrl is null or empty.
        String url = TextUtils.isEmpty(bean.dynamicUrl) ? bean.headPortraitShowUrl : bean.dynamicUrl;
        ImageLoader.loadImage(ivCard, url);
        ivCard.setVisibility(View.VISIBLE);
        removeCallbacks(hideCard);
        // duration is in seconds: 5 hides the card after 5000 ms, while 0 or less falls back to 3
        // s.
        postDelayed(hideCard, bean.duration > 0 ? bean.duration * 1000L : 3000L);
    }
}
