// Stand-in for vlayout (com.alibaba.android.vlayout; the served builds extend the old support library): the base of the built-in layout helpers (background colour of its area is not drawn here).
package com.alibaba.android.vlayout.layout;

public abstract class BaseLayoutHelper extends MarginLayoutHelper {
    protected int mBgColor;

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }
}
