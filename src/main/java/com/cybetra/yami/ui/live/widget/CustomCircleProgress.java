/*
 * Draws a filled circle with a clockwise arc from the top whose sweep is progress / maxProgress of
 * a full turn. setProgress sets the value directly. setProgressAnimated makes the given value both
 * the maximum and the current value, shows the view, and starts a Handler that decrements progress
 * every 20 ms until zero. The arc therefore empties over about value × 20 ms. stop cancels the
 * ticks and hides the view.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.cybetra.yami.R;

public class CustomCircleProgress extends View {

    int progress = 100;
    /**
     * Message code for the 20 ms tick; setProgressAnimated and stop remove it before rescheduling
     * or stopping.
     */
    private final int stateIdle = 1;
    private final int stateActive = 2;
    private Paint ringPaint;
    private float strokeWidth;
    private float radius;
    private float innerRadius;

    private Paint fillPaint;
    private Paint textPaint;
    private float textHeight;

    private int centerX;
    private int centerY;

    private int fillColor;
    private int strokeColor;

    int maxProgress = 100;

    private float spacing;

    public CustomCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);
        initPaints();

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The centre is recomputed on every draw, so the circle and arc follow the view's current
        // size.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        canvas.drawCircle(centerX, centerY, radius, fillPaint);

        if (progress >= 0) {
            // Square of side 2 × innerRadius around the centre. Since innerRadius = radius +
            // strokeWidth / 2, the ring's inner edge meets the filled circle; with defaults 80 and
            // 10 the stroke spans radius 80 to 90.
            RectF arcRect = new RectF();
            arcRect.left = centerX - innerRadius;
            arcRect.top = centerY - innerRadius;
            arcRect.right = centerX - innerRadius + innerRadius * 2;
            arcRect.bottom = centerY - innerRadius + innerRadius * 2;
            canvas.drawArc(arcRect, -90, (float) progress / maxProgress * 360, false, ringPaint);

        }

    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case stateIdle:
                    // Example: after setProgressAnimated(50) the arc loses 360 / 50 = 7.2° per
                    // tick and reaches zero after 50 ticks, about 1 s.
                    progress--;
                    postInvalidate();
                    if (progress > 0) {
                        handler.sendEmptyMessageDelayed(stateIdle, 20);
                    }
                    break;
            }

        }
    };

    /**
     * 设置当前进度值
     *
     * @param progress 当前进度值
     */
    public void setProgress(int progress) {
        // maxProgress and any running ticks are left as they are. A negative value makes onDraw
        // skip the arc.
        this.progress = progress;
        postInvalidate();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(strokeColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setARGB(255, 255, 255, 255);
        textPaint.setTextSize(radius / 2 - 6);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(3, 10);
        fillColor = typedArray.getColor(0, 0x55555555);
        strokeColor = typedArray.getColor(2, 0xffffffff);
        // Derived here, after radius and strokeWidth are read, so onDraw can place the arc just
        // outside the filled circle.
        innerRadius = radius + strokeWidth / 2;
        typedArray.recycle();

    }

    long startTime;

    public void setProgressAnimated(int progress) {
        this.maxProgress = progress;
        this.progress = progress;
        startTime = System.currentTimeMillis();
        // Cancel any earlier chain so a repeated call restarts the countdown instead of running
        // two chains.
        if (handler != null) handler.removeMessages(stateIdle);
        handler.sendEmptyMessageDelayed(stateIdle, 20);
        setVisibility(VISIBLE);
        postInvalidate();
    }

    public void stop() {
        if (handler != null) handler.removeMessages(stateIdle);
        setVisibility(View.INVISIBLE);
    }

}
