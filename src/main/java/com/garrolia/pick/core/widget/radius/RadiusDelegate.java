/*
 * Reads fill colour, stroke colour, stroke width and corner radius from the RadiusView attributes.
 * Each time one of them changes, it builds a new GradientDrawable and sets it as the owning view's
 * background. The Radius layout and text views create one in their constructors and expose it
 * through getDelegate.
 */
package com.garrolia.pick.core.widget.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garrolia.pick.core.R;

/**
 * Draws the rounded background (fill, stroke, corner radius) of the Radius* views and keeps it in
 * step with the setters.
 */
public class RadiusDelegate {
    private final View view;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private float radius;

    public RadiusDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // Unset attributes fall back to 0: transparent colours, no stroke and square corners.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        backgroundColor = a.getColor(R.styleable.RadiusView_rv_backgroundColor, 0);
        strokeColor = a.getColor(R.styleable.RadiusView_rv_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        radius = a.getDimension(R.styleable.RadiusView_rv_radius, 0);
        a.recycle();
        // With no attrs, as for a view made in code, the background stays untouched until the
        // first setter call.
        if (attrs != null) {
            init();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        init();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        init();
    }

    public void setStrokeWidth(int width, boolean isDp) {
        // isDp scales by screen density and rounds, e.g. 2 at density 3.0 gives 6 px; otherwise
        // width is taken as pixels.
        strokeWidth = isDp ? Math.round(width * view.getResources().getDisplayMetrics().density) : width;
        init();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        init();
    }

    /**
     * Changes only a TextView's text colour and leaves the background as it is.
     */
    public void setTextColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    private void init() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
