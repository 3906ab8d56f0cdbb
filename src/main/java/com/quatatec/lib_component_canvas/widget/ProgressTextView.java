/*
 * Draws a ring inside the view, running clockwise from the top, whose length is currentTime as a
 * share of totalTime. The ring turns red at five or fewer seconds. startCountdown clears any
 * queued messages, stores the total and the start value, and then posts message 1 to a main-looper
 * Handler built with a ProgressCountdownHandler for this view. Every setCurrentTime call redraws
 * the ring. stopCountdown and resetText drop the queued messages, and resetText also zeroes the
 * time so that onDraw skips the ring.
 */
package com.quatatec.lib_component_canvas.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quatatec.plus.statistic.callback5.CountdownListener;

/**
 * A countdown in seconds: the text shows the seconds left, a ring around it the part of the
 * total still left; the listener hears each tick.
 */
public class ProgressTextView extends AppCompatTextView {
    /**
     * Bound to the main looper, so queued messages are handled on the UI thread whichever thread
     * posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new ProgressCountdownHandler(this));
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentTime;
    private int totalTime;
    private int gameType;
    private CountdownListener changeProgressListener;

    public ProgressTextView(Context context) {
        this(context, null);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp in pixels, so the stroke is 6 px wide at density 2.0. onDraw also uses this width
        // as the ring's inset.
        ringPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
        // Redraws so the ring matches the new value at once.
        invalidate();
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public CountdownListener getChangeProgressListener() {
        return changeProgressListener;
    }

    public void setChangeProgressListener(CountdownListener listener) {
        this.changeProgressListener = listener;
    }

    /** Red for the last five seconds, white before. */
    public int colorFor() {
        // Zero also counts as red, but onDraw draws no ring at zero.
        return currentTime <= 5 ? Color.RED : Color.WHITE;
    }

    /** Ticks once a second from currentSeconds down to zero, out of totalSeconds. */
    public void startCountdown(int currentSeconds, int totalSeconds) {
        // Drops the pending messages of an earlier countdown so they can't run alongside the new
        // one.
        handler.removeCallbacksAndMessages(null);
        totalTime = totalSeconds;
        // totalTime is set first so the redraw this triggers already divides by the new total.
        setCurrentTime(currentSeconds);
        // Sent with no delay; ProgressCountdownHandler handles message 1.
        handler.sendEmptyMessage(1);
    }

    public void stopCountdown() {
        handler.removeCallbacksAndMessages(null);
    }

    public void resetText() {
        stopCountdown();
        setCurrentTime(0);
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is no ring when the total is zero, which would divide by zero, or when no time is
        // left.
        if (totalTime > 0 && currentTime > 0) {
            // The stroke is centred on the arc's path, so insetting by the full stroke width keeps
            // it inside the view's bounds.
            float inset = ringPaint.getStrokeWidth();
            ringPaint.setColor(colorFor());
            // Starts at -90 degrees (the top) and sweeps clockwise. With 15 left of 60 the sweep
            // is 360 * 15 / 60 = 90 degrees, a quarter ring, and min caps a current above the
            // total at a full circle.
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90,
                    360f * Math.min(currentTime, totalTime) / totalTime, false, ringPaint);
        }
    }
}
