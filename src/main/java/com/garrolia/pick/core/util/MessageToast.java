/*
 * Shows short toasts, dropping the call when the context is null or the message is null or empty.
 */
package com.garrolia.pick.core.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Short toasts of the app's messages. */
public class MessageToast {

    public static void show(String message) {
        show(Utils.getApp(), message);
    }

    public static void show(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            // Goes through the application context, so any Context the caller holds will do.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
