/*
 * Shows a short toast through the utilcode ToastUtils, passing over null or empty text; showToast
 * is just another route into show.
 */
package com.quatatec.lib_component_common.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 短提示
 */
public class ToastUtils2 {

    public static void show(CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    public static void showToast(CharSequence message) {
        show(message);
    }
}
