/*
 * Draws a badge background from one GradientDrawable; every setter changes it and sets it again as
 * the background. In rounded mode the corner radius depends on the height, so applyShape also runs
 * on each size change. Before layout the height is 0, so the corners stay square until then.
 */
package com.cybetra.yami.common.widget.tab.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small badge text (unread count, "new"): a filled rounded shape behind the text, fully round
 * ends when the radius is half the height, with an optional outline.
 */
public class MsgView extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();
    private int backgroundColor = Color.parseColor("#FF3B30");
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private boolean radiusHalfHeight = true;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShape();
    }

    public void setIsRadiusHalfHeight(boolean radiusHalfHeight) {
        this.radiusHalfHeight = radiusHalfHeight;
        applyShape();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyShape();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyShape();
    }

    /**
     * Overridden so a plain colour keeps the shape and stroke instead of replacing the drawable.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        applyShape();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyShape();
    }

    private void applyShape() {
        shape.setColor(backgroundColor);
        shape.setStroke(strokeWidth, strokeColor);
        // Half the height makes the ends semicircles: a badge 32px high gets radius 16.
        shape.setCornerRadius(radiusHalfHeight ? getHeight() / 2f : 0);
        setBackground(shape);
    }
}
