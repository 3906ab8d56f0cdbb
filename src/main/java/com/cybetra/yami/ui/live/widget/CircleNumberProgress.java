/*
 * Draws a countdown ring: a scaled icon bitmap, a full background ring, and a foreground arc whose
 * sweep shrinks as currentProgress counts down from 100 to 0. A change to VISIBLE builds the icon
 * and the fixed arc rectangle, then starts a main-looper Handler that decrements progress once per
 * frameDelay and redraws. It starts the handler when progress is 0 or less, or when from is 1.
 * When the count reaches zero the handler calls the listener's no-argument onFinish. A change to
 * GONE, or a detach while from is 1 and the view is visible, resets progress and calls
 * onFinish(""). onDraw expects icon and arcRect to have been created by an earlier VISIBLE change.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.config.AppConfig;

public class CircleNumberProgress extends View {

    int currentProgress;
    /**
     * Single message code for the tick handler; every removeMessages call uses it to cancel
     * pending ticks before scheduling new ones.
     */
    private final int activeState = 1;
    private Paint ringPaint;
    private float strokeWidth;
    private float radius;
    private float innerRadius;

    private Paint centerPaint;
    private Paint textPaint;
    private Paint progressPaint;

    private int centerX;
    private int centerY;

    private int fillColor;
    private int strokeColor;

    int maxProgress = 100;

    Bitmap icon;
    float iconOffset = 0;

    /**
     * Countdown duration split over 100 ticks with integer division, so a full run from 100 to 0
     * lasts about COUNTDOWN_DURATION ms; for example 5000 gives 50 ms per tick.
     */
    long frameDelay = AppConfig.COUNTDOWN_DURATION / 100;

    RectF arcRect;

    /**
     * Degrees of the foreground arc, derived from currentProgress / maxProgress * 360 on each tick
     * or start().
     */
    float sweepAngle = 0;

    AnimatorSet animatorSet;

    /**
     * When 1, a VISIBLE change resumes ticking even with progress left, and a detach ends the
     * countdown with onFinish("").
     */
    int from = 0;

    OnFinishListener finishListener;

    /**
     * onFinish() is called when the countdown reaches zero; onFinish(String) receives "" when the
     * view goes GONE or is detached.
     */
    public interface OnFinishListener {
        void onFinish(String bg);

        void onFinish();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancel queued ticks so the handler stops changing progress and calling the listener once
        // the view has left the window.
        handler.removeMessages(activeState);
        if (from == 1) {
            currentProgress = 0;
            if (finishListener != null && getVisibility() == View.VISIBLE) {
                finishListener.onFinish("");
            }
        }
        super.onDetachedFromWindow();

    }

    public void setFrom(int f) {
        from = f;
    }

    public void setmOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    public CircleNumberProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 74dp icon at an 11dp offset spans 11dp to 85dp, so its centre at 48dp matches the
        // centre of the 4dp to 92dp arc box.
        canvas.drawBitmap(icon, iconOffset, iconOffset, new Paint());

        // The background ring is drawn first and the progress arc over it, starting at the top
        // (-90°) and sweeping clockwise.
        if (currentProgress >= 0) {
            canvas.drawArc(arcRect, -90, 360, false, ringPaint);
            canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);

        }

    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        switch (visibility) {
            case View.VISIBLE:
                centerX = getWidth() / 2;
                centerY = getHeight() / 2;
                innerRadius = radius + strokeWidth / 2;
                // The bitmap is decoded and scaled to 74dp square on each VISIBLE change, because
                // going GONE recycles it.
                icon = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.lianji_icon), DensityUtils.dp2px(getContext(), 74f), DensityUtils.dp2px(getContext(), 74f));
                iconOffset = DensityUtils.dp2px(getContext(), 11f);

                // Fixed 88dp square from 4dp to 92dp, independent of the view's measured size.
                arcRect = new RectF();
                arcRect.left = DensityUtils.dp2px(getContext(), 4f);
                arcRect.top = DensityUtils.dp2px(getContext(), 4f);
                arcRect.right = DensityUtils.dp2px(getContext(), 92f);
                arcRect.bottom = DensityUtils.dp2px(getContext(), 92f);

                // Progress of 0 or less marks a fresh run that restarts at 100. Removing pending
                // ticks first means repeated VISIBLE changes never run two tick chains at double
                // speed.
                if (currentProgress <= 0) {
                    currentProgress = 100;
                    handler.removeMessages(activeState);
                    handler.sendEmptyMessageDelayed(activeState, frameDelay);
                } else if (from == 1) {
                    handler.removeMessages(activeState);
                    handler.sendEmptyMessageDelayed(activeState, frameDelay);
                }
                break;
            case View.INVISIBLE:
                break;
            case View.GONE:
                // Reset to 0 so the next VISIBLE change starts a fresh run from 100, and free the
                // bitmap, which is rebuilt on that change.
                currentProgress = 0;
                handler.removeMessages(activeState);
                if (icon != null && !icon.isRecycled()) {
                    icon.recycle();
                    icon = null;
                }
                if (finishListener != null) {
                    finishListener.onFinish("");
                }
                break;
        }
    }

    /**
     * Bound to the main looper, so ticks, invalidation and listener calls all happen on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case activeState:
                    // Example: from 100 the first tick gives 99, and 99 / 100 * 360 = 356.4°. The
                    // float cast keeps the division from truncating to 0.
                    currentProgress--;
                    sweepAngle = (float) currentProgress / maxProgress * 360;
                    postInvalidate();
                    // Schedule the next tick while progress remains; at zero the chain stops and
                    // onFinish() fires once.
                    if (currentProgress > 0) {
                        handler.sendEmptyMessageDelayed(activeState, frameDelay);
                    } else {
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                    }
                    break;
            }

        }
    };

    /**
     * TasksCompletedView attributes are read by index. Index 1 is the radius (default 80px) and
     * index 3 the stroke width (default 10px).
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(3, 10);
        fillColor = typedArray.getColor(0, 0x55555555);
        strokeColor = typedArray.getColor(2, 0xffffffff);
        typedArray.recycle();

    }

    /**
     * Uses strokeWidth and radius, so initAttrs must run first, as the constructor does. The
     * progress stroke is 1px wider than the ring so it covers the ring's edges.
     */
    private void initPaints() {
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(Color.parseColor("#FF0000"));
        centerPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(Color.parseColor("#38F4F6F9"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#FFC556"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth + 1);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setARGB(255, 255, 255, 255);
        textPaint.setTextSize(radius / 2 - 6);
    }

    /**
     * Fills the arc to a full 360° and redraws, but schedules no tick; counting starts only
     * through a VISIBLE change.
     */
    public void start() {
        currentProgress = 100;
        sweepAngle = (float) currentProgress / maxProgress * 360;
        invalidate();
    }

    /**
     * 缩放bitmap
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // Independent x and y factors make the result exactly newWidth by newHeight, so the aspect
        // ratio can change; the true flag enables bitmap filtering.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

}
