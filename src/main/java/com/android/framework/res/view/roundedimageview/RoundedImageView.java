/*
 * Image view that clips its drawing to a rounded rectangle covering its whole size; the radius
 * starts at 8 dp converted to pixels, and setCornerRadius replaces it with a pixel value and
 * redraws.
 */
package com.android.framework.res.view.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn with rounded corners (8 dp unless set).
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * The path and rectangle are reused on every draw instead of being allocated in onDraw.
     */
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8 dp to pixels for this display, for example 24 px at a density of 3.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        // The same radius is used on both axes, so the corners are circular arcs.
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        // The save and restore pair limits the clip to the image's own drawing, so later drawing
        // on the same canvas is not clipped.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
