/*
 * Converts dp to pixels and reads the screen size from the context's display metrics. Every dp
 * overload ends in dp2px(Context, float), which multiplies by density and adds 0.5 before
 * truncating: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, so 26 px. For negative dp the cast
 * truncates toward zero, so -10 dp at density 1 gives -9.
 */
package com.quatatec.lib_component_common.util;

import android.content.Context;

/**
 * dp / 屏幕尺寸换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
