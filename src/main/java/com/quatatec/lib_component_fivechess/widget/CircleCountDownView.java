/*
 * Draws a ring that shrinks from a full circle starting at the top, with the remaining whole
 * seconds centered inside it. What is drawn comes from the package-visible sweepAngle field: 0
 * shows a full ring and the full count, 360 an empty ring and 0. startCountDown first clears any
 * earlier run, then starts a linear ValueAnimator from 0 to 100 over countdownTime seconds and
 * posts a runnable for one second later; the update listener, the animator listener and the
 * runnable are each handed this view. stopCountDown and detaching from the window both empty the
 * handler queue and drop the animator.
 */
package com.quatatec.lib_component_fivechess.widget;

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
import com.quatatec.lib_component_fivechess.R;

public class CircleCountDownView extends View {

    float sweepAngle;
    int remainingTime;
    Handler handler = new Handler();
    OnTickListener tickListener;
    OnEndCountDownListener endCountDownListener;
    private int countdownTime;
    private float ringWidth;
    private RectF arcRect;
    private Paint ringPaint;
    private Paint textPaint;
    private ValueAnimator animator;
    private int viewWidth, viewHeight;
    // 进度条颜色
    private int ringColor;
    private int progressTextSize;
    private int progressTextColor;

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
        // Read as a plain float, not a dimension, so the ring width is in raw pixels and does not
        // scale with density, unlike the text size below.
        ringWidth = ta.getFloat(R.styleable.CountDownView_ringWidth, 40);
        progressTextSize = ta.getDimensionPixelSize(R.styleable.CountDownView_progressTextSize, DensityUtil.dp2px(context, 20));
        progressTextColor = ta.getColor(R.styleable.CountDownView_progressTextColor, context.getResources().getColor(R.color.guess_white));

        // A run lasts 60 seconds unless the layout sets countdownTime.
        countdownTime = ta.getInteger(R.styleable.CountDownView_countdownTime, 60);
        // The TypedArray must be recycled after its last read.
        ta.recycle();

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setAntiAlias(true);
        setWillNotDraw(false);

        textPaint = new Paint();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are removed before cancel here, so no end listener is notified, and pending
        // runnables are dropped so none runs after the view leaves the window.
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画圆环
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        float angel = -90; // 开始角度
        // Zero or negative while sweepAngle stays within 0..360, so the arc runs counterclockwise
        // from the top: sweepAngle 90 gives -270, three quarters of the ring.
        float sweepAngel = sweepAngle - 360;// 扫过角度
        // arcRect is only created in onLayout, so drawing relies on layout having run first.
        canvas.drawArc(arcRect, angel, sweepAngel, false, ringPaint);

        //画数字
        textPaint.setAntiAlias(true); // 设置画笔抗锯齿
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The elapsed fraction times the total, truncated, is taken from the total: with 60
        // seconds and sweepAngle 90, 90/360*60 = 15, so 45 is shown.
        int second = countdownTime - (int) (sweepAngle / 360 * countdownTime);
        String text = second + "";
        textPaint.setTextSize(progressTextSize);
        textPaint.setColor(progressTextColor);
        textPaint.setFakeBoldText(true);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centers the text vertically by putting the middle of the font's top..bottom span on the
        // rect's midline; a rect from 20 to 180 with font top -30 and bottom 8 gives (200 - 8 +
        // 30)/2 = 111.
        int baseline = (int) ((arcRect.bottom + arcRect.top - fontMetrics.bottom - fontMetrics.top) / 2);
        canvas.drawText(text, arcRect.centerX(), baseline, textPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        // Inset by half the stroke on each side so the stroked ring stays inside the view; a
        // 200-px view with ring width 40 gets a rect from 20 to 180.
        arcRect = new RectF(0 + ringWidth / 2, 0 + ringWidth / 2, viewWidth - ringWidth / 2, viewHeight - ringWidth / 2);
    }

    /*设置倒计时秒数*/
    public void setCountdownTime(int countdownTime) {
        // A running animator keeps its duration, so the new length applies from the next
        // startCountDown, though onDraw uses the new total on its next redraw.
        this.countdownTime = countdownTime;
        remainingTime = countdownTime;
    }

    /**
     * 设置倒计时结束监听
     */
    public void setEndCountDownListener(OnEndCountDownListener endCountDownListener) {
        this.endCountDownListener = endCountDownListener;
    }

    /*设置进度条颜色*/
    public void setRingColor(int ringColor) {
        // onDraw sets the paint color from this field anyway; nothing here invalidates, so the
        // change appears on the next redraw.
        this.ringColor = ringColor;
        this.ringPaint.setColor(ringColor);
    }

    /*设置文字颜色*/
    public void setTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
        this.textPaint.setColor(this.progressTextColor);
    }

    /*设置倒计时走动监听*/
    public void setTickListener(OnTickListener tickListener) {
        this.tickListener = tickListener;
    }

    public void stopCountDown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (animator != null) {
            // Cancel runs while listeners are still attached, so the current animator listener is
            // told of the cancel, unlike in onDetachedFromWindow.
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    private ValueAnimator createAnimator(long duration) {
        //属性动画的值由开始数值平均过渡到结束数值
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 100f);

        //动画时长
        animator.setDuration(duration);

        animator.setInterpolator(new LinearInterpolator());

        // A repeat count of 0 plays the animation once.
        animator.setRepeatCount(0);
        return animator;
    }

    public void startCountDown() {

        //先设置点击为失效状态
        this.setClickable(false);

        //倒计时开始时先清除handler和动画
        stopCountDown();

        // A negative time stops here after the previous run is cleared and the view is made
        // unclickable; zero still starts a zero-length animation.
        if (countdownTime < 0) return;

        // Seconds to milliseconds: 60 gives a 60000 ms run from 0 to 100.
        animator = createAnimator(1000 * countdownTime);
        //属性动画的值更新时执行
        animator.addUpdateListener(new CountDownUpdateListener(this));
        animator.start();
        animator.addListener(new CountDownAnimatorListener(this));

        //一秒后执行计时任务
        if (handler == null) handler = new Handler();
        // Drops anything posted since stopCountDown, so only this one delayed runnable is pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new StartCountDownRunnable(this), 1000);
    }

    public interface OnEndCountDownListener {
        void onEnd();
    }

    public interface OnTickListener {
        void onTick(int second);
    }
}
