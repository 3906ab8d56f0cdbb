// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh; only 2.x com.scwang.smart.refresh served, API differs): how a header or footer moves with the content.
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(0, true);
    public static final SpinnerStyle Scale = new SpinnerStyle(1, true);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2, false);
    public static final SpinnerStyle FixedFront = new SpinnerStyle(3, false);
    public static final SpinnerStyle MatchLayout = new SpinnerStyle(4, false);

    public final int ordinal;
    public final boolean scale;

    protected SpinnerStyle(int ordinal, boolean scale) {
        this.ordinal = ordinal;
        this.scale = scale;
    }
}
