// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): one item per row, with a divider height between rows.
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper extends BaseLayoutHelper {
    private int mDividerHeight;

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    @Override
    protected int getVGap() {
        return mDividerHeight;
    }
}
