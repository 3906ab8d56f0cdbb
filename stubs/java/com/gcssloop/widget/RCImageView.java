// Stand-in for rclayout (com.gcssloop.widget; not served): an ImageView clipped to rounded corners (app:round_corner)
// or to a circle (app:round_as_circle).
package com.gcssloop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cybetra.yami.R;

/**
 * Clips the drawn picture to a rounded rectangle of the view, or of half its shorter side when
 * round_as_circle is set; only those two attributes are read, unlike rclayout, which also takes
 * per-corner radii and a stroke.
 */
public class RCImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;
    private final boolean asCircle;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RCImageView);
        radius = ta.getDimension(R.styleable.RCImageView_round_corner, 0);
        asCircle = ta.getBoolean(R.styleable.RCImageView_round_as_circle, false);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = asCircle ? Math.min(getWidth(), getHeight()) / 2f : radius;
        if (r > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, r, r, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
