/*
 * Makes a ViewPager take its height from one child instead of filling its parent. onMeasure lets
 * the ViewPager measure as usual, then re-measures the child whose index equals the current item
 * using the incoming specs. measureHeight then picks the final height by the height spec's mode:
 * an exact size wins, AT_MOST caps the child's height, and unspecified uses the child's height
 * unchanged.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns 0 when the mode is not EXACTLY and no child exists.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;

        int hSize = MeasureSpec.getSize(measureSpec);
        int hMode = MeasureSpec.getMode(measureSpec);

        switch (hMode) {
            case MeasureSpec.AT_MOST:
                if (view != null) {
                    result = view.getMeasuredHeight();
                }
                // For example, a child measured at 300 px under an AT_MOST spec of 250 px gives
                // 250.
                result = Math.min(result, hSize);
                break;
            case MeasureSpec.EXACTLY:
                result = hSize;
                break;
            default:
                if (view != null) {
                    result = view.getMeasuredHeight();
                }
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View child = getChildAt(getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Only the height is replaced; the width stays as the ViewPager measured it.
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, child));
    }


    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 对未添加进ViewPager的View 测算高度
     *
     * @param child
     */
    public void measureChild(final View child) {
        // Both specs are UNSPECIFIED with size 0, so the child reports the size it wants with no
        // limit from the parent.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
    }

    private int pageHeight;

    /**
     * Re-applies the current layout params, which requests a new layout. The cast throws
     * ClassCastException unless the parent supplies LinearLayout.LayoutParams.
     */
    public void setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();

        setLayoutParams(layoutParams);
    }
}
