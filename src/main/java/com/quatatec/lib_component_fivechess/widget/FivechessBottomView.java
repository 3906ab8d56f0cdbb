/*
 * Builds four text items in one horizontal row and routes their taps: input and emoji go to the
 * delegate, mic and sound go to the control listener. A tap is ignored while its receiver is null.
 * The bar only shows state: showMicMuted and setMuteSoundVisible change labels and selection, so
 * whoever handles a mic or sound tap must call them back.
 */
package com.quatatec.lib_component_fivechess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_fivechess.call.FivechessDelegate;

/**
 * The five-in-a-row room's bottom bar: the chat input and the emoji panel go to the host, the mic
 * (seated players only) and the sound switch to the room screen's listener.
 */
public class FivechessBottomView extends LinearLayout {

    public interface OnControlClickListener {
        void onMicClick();

        void onSoundClick();
    }

    private FivechessDelegate delegate;
    private OnControlClickListener listener;
    private final TextView tvInput;
    private final TextView tvEmoji;
    private final TextView tvMic;
    private final TextView tvSound;

    public FivechessBottomView(Context context) {
        this(context, null);
    }

    public FivechessBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FivechessBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Items join the bar in call order, so these lines fix the left-to-right order: input,
        // emoji, mic, sound.
        tvInput = item(context, "说点什么...");
        tvEmoji = item(context, "表情");
        tvMic = item(context, "麦克风 开");
        tvSound = item(context, "声音 开");
        tvInput.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.showFloatInput("", false);
            }
        });
        tvEmoji.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onExpressionClick();
            }
        });
        tvMic.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMicClick();
            }
        });
        tvSound.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSoundClick();
            }
        });
        // The bar starts as a viewer's, so the mic item stays hidden until setBottomState gets a
        // non-zero type.
        setBottomState(0);
    }

    private TextView item(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        // Padding values are raw pixels, not scaled by screen density.
        view.setPadding(24, 12, 24, 12);
        addView(view);
        return view;
    }

    public void setDelegate(FivechessDelegate delegate) {
        this.delegate = delegate;
    }

    public void setMBilliardsBottomListener(OnControlClickListener listener) {
        this.listener = listener;
    }

    /** 0: a viewer; otherwise a seated player, who gets the mic switch. */
    public void setBottomState(int type) {
        setSpeakerVisible(type != 0);
    }

    public void setSpeakerVisible(boolean visible) {
        tvMic.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the label and the selected state change here; the mic itself is not switched.
     */
    public void showMicMuted(boolean muted) {
        tvMic.setSelected(muted);
        tvMic.setText(muted ? "麦克风 关" : "麦克风 开");
    }

    /**
     * Despite the name, visibility is untouched: true selects the item and shows 声音 关, false shows
     * 声音 开.
     */
    public void setMuteSoundVisible(boolean muted) {
        tvSound.setSelected(muted);
        tvSound.setText(muted ? "声音 关" : "声音 开");
    }
}
