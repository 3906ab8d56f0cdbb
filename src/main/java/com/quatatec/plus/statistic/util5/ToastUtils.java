/*
 * Shows short toasts through the utilcode ToastUtils, dropping empty text and the literal "null".
 */
package com.quatatec.plus.statistic.util5;

import android.text.TextUtils;


public class ToastUtils {


    private ToastUtils() {
    }

    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)&&!TextUtils.equals(message, "null")) {
            com.blankj.utilcode.util.ToastUtils.showShort(message);
        }
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void showToastWithGravity(int gravity, int xOffset, int yOffset) {
        // Changes gravity on the shared default maker rather than showing anything, so it applies
        // to toasts shown afterwards.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }
}
