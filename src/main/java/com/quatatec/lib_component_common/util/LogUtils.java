/*
 * Writes debug and error lines to Logcat. d with one part logs it under the fixed tag. With more
 * parts, the first becomes the tag and the rest are joined by spaces, so d("Net", "code", 200)
 * logs "code 200" under tag "Net".
 */
package com.quatatec.lib_component_common.util;

import android.util.Log;

/**
 * 日志: the first of several parts is the tag when there are more than one
 */
public class LogUtils {

    private static final String TAG = "lib_component";

    public static void log(Object... parts) {
        d(parts);
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(Object... parts) {
        if (parts.length == 1) {
            Log.d(TAG, String.valueOf(parts[0]));
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            text.append(i > 1 ? " " : "").append(parts[i]);
        }
        // With no parts, an empty message goes under the fixed tag.
        Log.d(parts.length == 0 ? TAG : String.valueOf(parts[0]), text.toString());
    }

    public static void e(Throwable e) {
        // Passing the throwable also logs its stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        e(e);
    }
}
