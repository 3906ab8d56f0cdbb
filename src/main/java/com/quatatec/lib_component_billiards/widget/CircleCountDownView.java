/*
 * Draws a ring that empties over countdownTime seconds, with the remaining seconds written in its
 * centre. start() runs a linear 0-to-100 animator; ProgressUpdateListener turns its value into
 * degrees in progress, and onDraw draws both the arc and the number from progress. At the same
 * time handler posts CountdownTickRunnable once a second to count down remainingCount for the tick
 * listener. CountdownEndListener reports the end and makes the view clickable again. stop() and
 * detaching cancel both timers.
 */
package com.quatatec.lib_component_billiards.widget;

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

import com.quatatec.lib_component_billiards.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class CircleCountDownView extends View {

    /**
     * Here cancel runs while listeners are still attached, so a started animator also reports its
     * end, which calls endListener and makes the view clickable again.
     */
    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(animator!=null){
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending tick callbacks and the animator are dropped so none run after detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (animator != null) {
            // Listeners are removed before cancel, so no end callback reaches endListener after
            // the view has left the window.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public interface OnTickListener {
        void onTick(int remaining);
    }

    public interface OnEndListener {
        void onEnd();
    }

    public void setTickListener(OnTickListener tickListener) {
        this.tickListener = tickListener;
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * view.
     */
    Handler handler = new Handler();

    // 圆环颜色
    private int ringColor;
    // 圆环进度宽度大小
    private float ringWidth;
    // 进度条progress字体大小
    private int textSize;
    // 字体颜色
    private int textColor;
    //倒计时秒数
    private int countdownTime;
    //剩余秒数
    int remainingCount;
    // 圆环画笔
    private Paint ringPaint;
    // 进度文字画笔
    private Paint textPaint;
    //当前进度
    float progress;
    // 控件宽度、高度.
    private int width;
    private int height;
    // 绘制圆环进度时需要对角线坐标点
    private RectF ringBounds;

    private ValueAnimator animator;

    public CircleCountDownView(Context context) {
        this(context, null);
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleCountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ca = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        ringColor = ca.getColor(R.styleable.CountDownView_ringColor, context.getResources().getColor(R.color.guess_white));
        // Stroke width in pixels, read as a plain float with a default of 40.
        ringWidth = ca.getFloat(R.styleable.CountDownView_ringWidth, 40);
        textSize = ca.getDimensionPixelSize(R.styleable.CountDownView_progressTextSize, DensityUtils.dp2px(context, 20));
        textColor = ca.getColor(R.styleable.CountDownView_progressTextColor, context.getResources().getColor(R.color.guess_white));
        // Countdown length in seconds, 60 when the attribute is absent.
        countdownTime = ca.getInteger(R.styleable.CountDownView_countdownTime, 60);
        ca.recycle();
        // 画弧形的画笔
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);
        //重写了onDraw()，需要setWillNotDraw(false)
        setWillNotDraw(false);
        textPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);

        // The sweep is negative, so the arc runs counter-clockwise from the top. At progress 0 it
        // sweeps -360 (a full ring), and at 90 it sweeps -270, so the ring shrinks as time passes.
        canvas.drawArc(ringBounds, -90, progress - 360, false, ringPaint);

        // 绘制进度文字
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The number comes from the animator, not from remainingCount: with 60 seconds and
        // progress 180 it shows 60 - 30 = "30".
        String text = "" + (countdownTime - (int) (progress / 360f * countdownTime));
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the text vertically in the ring by moving the box midpoint up by half the font's
        // top-plus-bottom extent.
        int baseline = (int) ((ringBounds.bottom + ringBounds.top - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText(text, ringBounds.centerX(), baseline, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Insetting by half the stroke keeps the ring inside the view: a 200 px width with a 40 px
        // stroke gives 20 to 180. onDraw needs these bounds, so layout must run before the first
        // draw.
        ringBounds = new RectF(0f + ringWidth / 2f, 0f + ringWidth / 2f, width - ringWidth / 2f, height - ringWidth / 2f);
    }

    public void setCountdownTime(int countdownTime) {
        this.countdownTime = countdownTime;
        // remainingCount is set only here, so it is the value the tick runnable counts down from.
        this.remainingCount = countdownTime;
    }

    private ValueAnimator createAnimator(long duration) {
        // The value runs 0 to 100 at a constant rate and is mapped to 0 to 360 degrees by
        // ProgressUpdateListener.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }

    /**
     * 倒计时结束
     */
    OnEndListener endListener;

    public void setEndCountDownListener(OnEndListener l) {
        this.endListener = l;
    }

    OnTickListener tickListener;

    public void start() {
        // Clicks stay disabled until CountdownEndListener turns them back on.
        setClickable(false);
        // Ends any earlier run first; if that run's animator had started, its end listener fires
        // during this call.
        stop();

        // Seconds become milliseconds, so 60 gives a 60000 ms animation.
        animator = createAnimator(countdownTime*1000);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.start();

        animator.addListener(new CountdownEndListener(this) );

        if (handler == null) {
            handler = new Handler();
        }
        // Clearing before posting keeps a single tick chain; the first tick arrives one second
        // after start.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new CountdownTickRunnable(this), 1000);
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
        ringPaint.setColor(ringColor);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

}
