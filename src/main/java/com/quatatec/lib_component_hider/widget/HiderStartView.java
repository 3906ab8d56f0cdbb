/*
 * Shows the pre-game countdown as a large centred white number. A main-thread Handler sends its
 * messages to StartCountdownCallback. value holds the count, starting at 3, and startListener
 * holds the action for when the count ends. onCountdownTick writes the number, and
 * onCountdownContinue makes it pulse. Detaching from the window drops every pending message.
 */
package com.quatatec.lib_component_hider.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 谁是卧底开局前的 3 秒倒数 (StartCountdownCallback 走每一秒), 倒数完调 startListener。 */
public class HiderStartView extends AppCompatTextView {
    public int value = 3;
    public Function0<Unit> startListener;
    private final Handler handler = new Handler(Looper.getMainLooper(), new StartCountdownCallback(this));

    public HiderStartView(Context context) {
        this(context, null);
    }

    public HiderStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setTextSize(40);
    }

    public void onCountdownTick(int value) {
        // Zero and below show nothing, so the last step clears the text instead of showing 0.
        setText(value > 0 ? String.valueOf(value) : "");
    }

    public void onCountdownContinue(int value) {
        setScaleX(1.5f);
        setScaleY(1.5f);
        // The text jumps to 1.5 times its size and shrinks back to normal over 300 ms.
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
