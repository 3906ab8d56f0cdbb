// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): items in rows of spanCount columns.
package com.alibaba.android.vlayout.layout;

public class GridLayoutHelper extends BaseLayoutHelper {
    private int mSpanCount;
    private boolean mAutoExpand = true;
    private SpanSizeLookup mSpanSizeLookup;

    public GridLayoutHelper(int spanCount) {
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    /** Whether a last row with fewer items than columns is stretched to fill it. */
    public void setAutoExpand(boolean isAutoExpand) {
        mAutoExpand = isAutoExpand;
    }

    public boolean isAutoExpand() {
        return mAutoExpand;
    }

    /** How many columns each item takes; none: one each. */
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        if (mSpanSizeLookup != null) {
            mSpanSizeLookup.mStartPosition = getRangeStart();
        }
        return mSpanSizeLookup;
    }

    /** getSpanSize gets the global position; getStartPosition() is where this helper's range starts. */
    public abstract static class SpanSizeLookup {
        int mStartPosition;

        public abstract int getSpanSize(int position);

        public int getStartPosition() {
            return mStartPosition;
        }
    }
}
