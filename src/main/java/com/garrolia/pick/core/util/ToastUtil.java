package com.garrolia.pick.core.util;

import android.content.Context;

/** The toasts of {@link MessageToast} under the names some callers use. */
public class ToastUtil {

    public static void show(Context context, String message) {
        MessageToast.show(context, message);
    }

    public static void showToast(String message) {
        MessageToast.show(message);
    }
}
