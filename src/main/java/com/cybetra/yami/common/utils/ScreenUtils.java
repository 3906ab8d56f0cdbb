/*
 * Provides screen measurements and keyboard calls. Most of them forward to DensityUtils under
 * several names (dp2px, toPx and dpToPx; hideSoftInput and hideKeyboard), so any change in
 * behaviour belongs there. showKeyboard is the only method that works on its own.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes and the soft keyboard.
 */
public class ScreenUtils {

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int toPx(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtils.getStatusBarHeight(context);
    }

    public static void hideSoftInput(Activity activity) {
        DensityUtils.hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        DensityUtils.hideSoftInput(activity);
    }

    /**
     * Asks the input method to show the keyboard for whichever view has focus. With no focused
     * view, or no input-method service, it does nothing, so focus a text field first.
     * SHOW_IMPLICIT marks the request as implicit, and the system may decline it.
     */
    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int dpToPx(Context context, int dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }
}
