/*
 * setup stores the page count and current page, and adds a pager listener that records each newly
 * selected page and redraws. Every dot sits in a square cell wide enough for the scaled dot, with
 * cells spaced by config.spacing, so the measured size and the drawn positions agree.
 */
package com.cybetra.yami.common.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots, one per page of a ViewPager, the current page's dot marked as its IndicatorConfig says. */
public class CircleIndicator extends View {

    private IndicatorConfig config = new IndicatorConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConfig(IndicatorConfig config) {
        this.config = config;
        requestLayout();
        invalidate();
    }

    /** Shows count dots and follows the pager's current page. */
    public void setup(int count, ViewPager viewPager) {
        this.count = count;
        // Starts on the pager's current page, since no selection event arrives until the page
        // changes.
        this.current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private float maxRadius() {
        // A scale below 1 is treated as 1 here, so the cell still fits an unscaled dot.
        return config.radius * Math.max(1f, config.scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) Math.ceil(maxRadius() * 2);
        // For example, radius 4, scale 1.5, spacing 4 and 3 dots give cell 12 and width 3·12 + 2·4
        // = 44, plus padding.
        int width = count <= 0 ? 0 : count * cell + (count - 1) * config.spacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(cell + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = maxRadius() * 2;
        float cy = getPaddingTop() + maxRadius();
        for (int i = 0; i < count; i++) {
            // Centre of cell i; with the numbers above, the dots sit at 6, 22 and 38 past the left
            // padding.
            float cx = getPaddingLeft() + i * (cell + config.spacing) + maxRadius();
            boolean selected = i == current;
            paint.setColor(selected ? config.selectedColor : config.normalColor);
            // Only the SCALE type enlarges the selected dot; otherwise the selection shows only as
            // colour.
            float r = selected && config.type == CircleIndicatorType.SCALE ? config.radius * config.scale : config.radius;
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
