/*
 * Clips the image to a rounded rectangle on every draw, using the configured radius or, in circle
 * mode, half the shorter side, then strokes a border of the same shape on top. The setters only
 * store the value and invalidate, so the next draw picks it up.
 */
package com.garrolia.pick.core.widget.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garrolia.pick.core.R;

/** An ImageView clipped to rounded corners (or a circle), with an optional border. */
public class RadiusImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean circle;
    private int borderWidth;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        radius = a.getDimension(R.styleable.RadiusView_rv_radius, 0);
        circle = a.getBoolean(R.styleable.RadiusView_rv_isCircle, false);
        borderWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        borderPaint.setColor(a.getColor(R.styleable.RadiusView_rv_strokeColor, 0));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setOval(boolean oval) {
        circle = oval;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // Circle mode: a 200 by 120 view gives r 60, so the short ends are fully round; a square
        // view becomes a circle.
        float r = circle ? Math.min(getWidth(), getHeight()) / 2f : radius;
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // The clip is saved and restored so the border and anything drawn later are not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // The stroke is centred on the rectangle's edge, so insetting by half its width keeps
            // the whole border inside the view; e.g. width 4 insets by 2 px.
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(rect, r, r, borderPaint);
        }
    }
}
