// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): a layout helper with margins, padding and a gap between rows.
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Margin and padding are added together into the offsets of the area's outer rows and columns in
 * this stub, so padding acts like margin, unlike vlayout, where padding lies inside the helper's
 * background and margin outside it.
 */
public abstract class MarginLayoutHelper extends LayoutHelper {
    protected int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;
    protected int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom;

    public void setMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    /** The same margin on all four sides. */
    public void setMargins(int margin) {
        setMargin(margin, margin, margin, margin);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingTop = top;
        mPaddingRight = right;
        mPaddingBottom = bottom;
    }

    protected int getVGap() {
        return 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, int offset) {
        int columns = Math.max(1, getSpanCount());
        int count = getItemCount();
        int column = offset % columns;
        int row = offset / columns;
        int rows = (count + columns - 1) / columns;
        outRect.left = column == 0 ? mMarginLeft + mPaddingLeft : 0;
        outRect.right = column == columns - 1 ? mMarginRight + mPaddingRight : 0;
        outRect.top = row == 0 ? mMarginTop + mPaddingTop : getVGap();
        outRect.bottom = row == rows - 1 ? mMarginBottom + mPaddingBottom : 0;
    }
}
