// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): how the rows of one sub-adapter of a DelegateAdapter are laid out: its range, columns and spacing.
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {
    private int rangeStart = -1;
    private int rangeEnd = -1;
    private int itemCount;

    public void setRange(int start, int end) {
        rangeStart = start;
        rangeEnd = end;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /** How many items stand side by side in a row (1: each item takes the whole row). */
    public int getSpanCount() {
        return 1;
    }

    /** The spacing around the item at offset (0-based within this helper's range). */
    public void getItemOffsets(Rect outRect, int offset) {
        outRect.set(0, 0, 0, 0);
    }
}
