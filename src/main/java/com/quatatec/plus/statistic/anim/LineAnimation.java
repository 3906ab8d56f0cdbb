/*
 * Fades a line segment by animating the alpha of its own Paint. animate sets the start and end
 * alpha and starts the animation, applyTransformation writes the interpolated alpha into that
 * paint on each frame, and drawLine strokes the segment with it. The endpoints are stored as
 * offsets from the segment's midpoint, so drawLine draws the line centred on the canvas origin.
 */
package com.quatatec.plus.statistic.anim;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {

    protected final Paint paint = new Paint();

    protected PointF startPoint;
    protected PointF endPoint;

    public int index;
    public PointF center;
    public float randomOffset;

    protected float fromAlpha = 1.0f;
    protected float toAlpha = 0.4f;

    public LineAnimation(int aIndex, PointF start, PointF end, int color, int lineWidth) {
        index = aIndex;
        // The midpoint is kept in center and the ends become offsets from it: start (0,0) and end
        // (10,4) give center (5,2), startPoint (-5,-2) and endPoint (5,2).
        center = new PointF((start.x + end.x) / 2, (start.y + end.y) / 2);
        startPoint = new PointF(start.x - center.x, start.y - center.y);
        endPoint = new PointF(end.x - center.x, end.y - center.y);

        setColor(color);
        setStrokeWidth(lineWidth);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setRandomOffset(int max) {
        Random random = new Random();
        // nextInt(max) lies in 0..max-1, so the offset lies in 1..max; max 10 gives values from 10
        // down to 1. nextInt throws when max is zero or less.
        randomOffset = -random.nextInt(max) + max;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear from fromAlpha to toAlpha; with the defaults 1.0 to 0.4, a time of 0.5 gives 0.7.
        float alpha = fromAlpha + (toAlpha - fromAlpha) * interpolatedTime;
        setPaintAlpha(alpha);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setStrokeWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void animate(float from, float to) {
        fromAlpha = from;
        toAlpha = to;
        super.start();
    }

    public void setPaintAlpha(float alpha) {
        // Scaled to 0..255 and truncated, so 0.7 becomes 178.
        paint.setAlpha((int) (alpha * 255));
    }

    public void drawLine(Canvas canvas) {
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint);
    }
}
