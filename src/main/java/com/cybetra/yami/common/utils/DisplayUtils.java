/*
 * Forwards every size query to DensityUtils, so its rounding and its null-context fallback apply
 * unchanged.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * Sizes in pixels, as in {@link DensityUtils}.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(dp);
    }

    /**
     * Uses the system display metrics, not those of any context.
     */
    public static int dp(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    public static int dip2px(Context context, int dp) {
        // The int overload of DensityUtils.dp2px widens to float, so this equals dp2px(context,
        // (float) dp).
        return DensityUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * Height of the status bar.
     */
    public static int getBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }
}
