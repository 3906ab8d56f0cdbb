package com.quatatec.plus.statistic.util5;

import android.text.TextUtils;

import com.blankj.utilcode.util.kb;

public class ToastUtils {


    private ToastUtils() {
    }

    public static void showToast(String message) {
        // Skips empty text and the literal "null", which concatenating a null value produces.
        if (!TextUtils.isEmpty(message)&&!TextUtils.equals(message, "null")) {
            kb.b(message);
        }
    }

    public static void showToastWithGravity(int gravity, int xOffset, int yOffset) {
        kb.a(gravity, xOffset, yOffset);
    }
}
