/*
 * Hides or toggles the soft keyboard for an Activity through the InputMethodManager.
 */
package com.cybetra.yami.common.utils;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：键盘工具类
 */
public class KeyboardUtils {

    /**
     * Does nothing without an Activity or a focused view, because hiding needs that view's window
     * token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static void toggleSoftKeyboard(Activity activity) {

        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Shows the keyboard if it is hidden, or hides it if it is shown. HIDE_NOT_ALWAYS keeps it
        // open if it was forced open; a null activity throws.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
