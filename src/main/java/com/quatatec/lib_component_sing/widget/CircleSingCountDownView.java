/*
 * Draws a ring that shrinks counter-clockwise from full as a countdown runs, with the remaining
 * seconds shown in its center. startCountdown drives a linear ValueAnimator from 0 to 100 over
 * countdownTime seconds. Each update turns the value into progressAngle and redraws, and onDraw
 * derives both the arc and the number from that angle. When the animation ends, the end listener
 * is told; one second after the start, the tick listener receives remainingTime. stopCountdown,
 * also run on detach, cancels both the animation and the pending tick.
 */
package com.quatatec.lib_component_sing.widget;

import android.animation.Animator;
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

import com.quatatec.lib_component_common.util.DensityUtil;
import com.quatatec.lib_component_sing.R;

/**
 * 倒计时
 */
public class CircleSingCountDownView extends View {

    private int ringColor;
    private float ringWidth;

    private int textSize;
    private int textColor;

    private int countdownTime;

    private Paint ringPaint;
    private Paint textPaint;
    private RectF arcBounds;

    private ValueAnimator animator;
    private int viewWidth, viewHeight;

    private EndCountDownListener endListener;

    //初始时间
    int remainingTime;

    //倒计时角度
    float progressAngle;

    /**
     * Main-thread handler for the delayed tick; startCountdown recreates it if it is null.
     */
    Handler handler = new Handler();

    TickListener tickListener;

    public CircleSingCountDownView(Context context) {
        this(context, null);
    }

    public CircleSingCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleSingCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);

        ringColor = ta.getColor(R.styleable.CountDownView_ringColor, context.getResources().getColor(R.color.guess_white));
        // Ring width is read as a plain float in pixels, default 40, and serves as both the stroke
        // width and the inset used in onLayout.
        ringWidth = ta.getFloat(R.styleable.CountDownView_ringWidth, 40);
        textSize = ta.getDimensionPixelSize(R.styleable.CountDownView_progressTextSize, DensityUtil.toPx(context, 20));
        textColor = ta.getColor(R.styleable.CountDownView_progressTextColor, context.getResources().getColor(R.color.guess_white));
        // Countdown length in seconds, default 60; it scales both the animation duration and the
        // number drawn.
        countdownTime = ta.getInteger(R.styleable.CountDownView_countdownTime, 60);
        ta.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);

        setWillNotDraw(false);


        textPaint = new Paint();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick and the animation so neither can fire after the view leaves the window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stopCountdown();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);

        // Starting at 12 o'clock (-90 degrees), the negative sweep progressAngle - 360 draws the
        // part not yet elapsed, counter-clockwise: an angle of 0 gives the full circle and 270
        // gives a quarter.
        canvas.drawArc(arcBounds, -90, progressAngle - 360, false, ringPaint);

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Elapsed seconds from the angle, truncated: with countdownTime 60 and an angle of 90,
        // progress is 15 and the text reads 45, reaching 0 only at 360.
        int progress = (int) ((progressAngle / 360) * countdownTime);

        String percent = (countdownTime - progress) + "";

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);

        // 使文字居中
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Adding the ring's top and bottom, subtracting the font's top and bottom, then halving
        // puts the baseline where the glyph box sits vertically centered in the ring.
        int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetrics.bottom - fontMetrics.top) / 2);

        canvas.drawText(percent, arcBounds.centerX(), baseline, textPaint);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();

        // Insetting by half the stroke keeps the ring's outer edge inside the view: a 200 px view
        // with ringWidth 40 gets bounds from 20 to 180. onDraw reads these bounds, so it needs a
        // layout pass first.
        arcBounds = new RectF(
                //0 0 保证正圆的基本大小
                0 + (ringWidth / 2),
                0 + (ringWidth / 2),
                viewWidth - (ringWidth / 2),
                viewHeight - (ringWidth / 2));
    }

    /**
     * Also resets remainingTime, the value the tick listener later receives; call this before
     * startCountdown, because that is where the duration is read.
     */
    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
        remainingTime = countdownTime;
    }

    public void setEndCountDownListener(EndCountDownListener endCountDownListener) {
        this.endListener = endCountDownListener;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        ringPaint.setColor(this.ringColor);
    }


    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
    }

    public void setTickListener(TickListener listener) {
        tickListener = listener;

    }

    /**
     * Listeners are removed before cancel so that cancelling, which also reports the animation as
     * ended, does not reach the end listener. The animator is dropped so the next start builds a
     * fresh one.
     */
    public void stopCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Linear, non-repeating run from 0 to 100; the update listener maps that range onto 0 to 360
     * degrees.
     */
    private ValueAnimator createAnimator(long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }

    /**
     * Any running countdown is stopped first, so calling this again restarts from a full ring; a
     * negative countdownTime leaves the view without an animation.
     */
    public void startCountdown() {
        setClickable(false);
        stopCountdown();
        if (countdownTime < 0) {
            return;
        }
        // Seconds to milliseconds: 60 gives 60000 ms, so the ring loses 6 degrees per second.
        animator = createAnimator(countdownTime * 1000);
        animator.addUpdateListener(animation -> {
            // For example, an animated value of 25 gives 90 degrees.
            progressAngle = ((float) animation.getAnimatedValue()) * 360 / 100;
            invalidate();
        });
        animator.start();
        // The end listener's onFinish runs when the full duration has elapsed, not when
        // stopCountdown cancels the animation.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        if (handler == null) {
            handler = new Handler();
        }

        handler.removeCallbacksAndMessages(null);
        // A single tick, posted one second after the start, reports remainingTime as last set by
        // setCountdownTime.
        handler.postDelayed(() -> {
            if (tickListener != null) {
                tickListener.onTick(remainingTime);
            }
        }, 1000);

    }

    public interface EndCountDownListener {
        void onFinish();
    }

    public interface TickListener {
        void onTick(int remainingTime);
    }

}
