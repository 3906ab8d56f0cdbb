/*
 * Draws a countdown as a ring that shrinks from its top, with the remaining seconds written in its
 * centre. startCountdown runs two clocks side by side. A linear ValueAnimator drives
 * CountdownUpdateListener, which turns 0–100 into progress degrees and redraws. A Handler runs
 * CountdownTickRunnable once a second, decrementing remainingSeconds for the TickListener.
 * CountdownEndListener reports the end to the EndListener and makes the view clickable again,
 * while cancelCountdown and detaching stop both clocks.
 */
package com.quatatec.lib_component_guess.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quatatec.lib_component_guess.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class CircleCountDownView extends View {

    private Paint ringPaint;
    private Paint textPaint;
    private int viewWidth;
    private int viewHeight;
    private RectF ringBounds;
    // 环颜色
    private int ringColor;
    // 环进度的宽度
    private float ringWidth;
    // 字体大小
    private int progressTextSize;
    // 字体颜色
    private int progressTextColor;
    // 倒计时时间
    private int countdownTime;

    /**
     * Seconds left for the tick listener. Only setCountdownTime resets it, so set the time before
     * each startCountdown for ticks to run from the full value.
     */
    int remainingSeconds;
    /**
     * Elapsed part of the countdown in degrees, from 0 to 360; CountdownUpdateListener writes it
     * and onDraw reads it.
     */
    float progress;
    EndListener endListener;
    TickListener tickListener;
    Handler handler = new Handler();

    public CircleCountDownView(Context context) {
        this(context, null);
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        ringColor = ta.getColor(R.styleable.CountDownView_ringColor, context.getResources().getColor(R.color.guess_white));
        // Read as a plain float stroke width with a default of 40, with no dp conversion.
        ringWidth = ta.getFloat(R.styleable.CountDownView_ringWidth, 40);
        progressTextSize = ta.getDimensionPixelSize(R.styleable.CountDownView_progressTextSize, DensityUtils.dp2px(context, 20));
        progressTextColor = ta.getColor(R.styleable.CountDownView_progressTextColor, context.getResources().getColor(R.color.guess_white));
        countdownTime = ta.getInteger(R.styleable.CountDownView_countdownTime, 60);
        ta.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);
        //这个很重要，不然不显示
        setWillNotDraw(false);

        textPaint = new Paint();

    }

    private ValueAnimator countdownAnimator;

    /**
     * Animates from 0 to 100 linearly, once, over duration milliseconds; the update listener maps
     * this range to degrees.
     */
    private ValueAnimator createAnimator(long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }

    /**
     * Because cancel() runs before the listeners are removed, a running countdown's end listener
     * still fires, calling onFinish and restoring clickability.
     */
    public void cancelCountdown() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(countdownAnimator != null) {
            countdownAnimator.cancel();
            countdownAnimator.removeAllListeners();
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator = null;
        }
    }

    public void startCountdown() {
        // The view stays unclickable until CountdownEndListener runs.
        setClickable(false);
        cancelCountdown();
        // For example, 60 seconds gives a 60000 ms animation.
        countdownAnimator = createAnimator(countdownTime * 1000);
        countdownAnimator.addUpdateListener(new CountdownUpdateListener(this));
        countdownAnimator.start();
        countdownAnimator.addListener(new CountdownEndListener(this));
        if(handler == null) {
            handler = new Handler();
        }
        handler.removeCallbacksAndMessages(null);
        // The first tick comes after one second, and each tick re-posts itself while seconds
        // remain.
        handler.postDelayed(new CountdownTickRunnable(this), 1000);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Inset by half the stroke width so the stroke, which is centred on these bounds, stays
        // inside the view; onDraw relies on these bounds existing.
        ringBounds = new RectF(
                0 + ringWidth / 2.0f,
                0 + ringWidth / 2.0f,
                viewWidth - ringWidth / 2.0f,
                viewHeight - ringWidth / 2.0f
        );

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        // Starts at the top with a sweep of progress - 360: progress 0 draws the full ring, 180
        // draws half, and 360 draws nothing.
        canvas.drawArc(ringBounds, -90, progress - 360, false, ringPaint);

        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The shown seconds come from progress, not from remainingSeconds: with 60 s and progress
        // 90, the text is 60 - 15 = 45.
        int time = countdownTime - (int)((progress / 360.0f) * countdownTime);
        String progressText = "" + time;
        textPaint.setTextSize(progressTextSize);
        textPaint.setColor(progressTextColor);
        textPaint.setFakeBoldText(true);
        // 获得文字画笔的尺寸
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Places the baseline so that the middle of the font's top-to-bottom span sits on the
        // ring's vertical centre.
        int baseline = (int)((ringBounds.bottom + ringBounds.top - fm.bottom - fm.top) / 2);
        canvas.drawText(progressText, ringBounds.centerX(), baseline, textPaint);


    }

    /**
     * Sets both the animation length used by the next startCountdown and the tick counter.
     */
    public void setCountdownTime(int time) {
        this.countdownTime = time;
        this.remainingSeconds = this.countdownTime;
    }

    /**
     * No redraw is requested here; the new colour shows on the next draw.
     */
    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        this.ringPaint.setColor(this.ringColor);
    }

    public void setEndCountDownListener(EndListener listener) {
        this.endListener = listener;
    }

    public void setTickListener(TickListener listener) {
        this.tickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Listeners are removed before cancel here, so detaching ends the countdown without
        // calling onFinish.
        if(countdownAnimator != null) {
            countdownAnimator.removeAllListeners();
            countdownAnimator.removeAllUpdateListeners();
            countdownAnimator.cancel();
            countdownAnimator = null;
        }
    }

    public void setTextColor(int textColor) {
        this.progressTextColor = textColor;
        this.textPaint.setColor(progressTextColor);
    }

    public interface TickListener {
        void onTick(int cTime);
    }

    public interface EndListener {
        void onFinish();
    }
}
