// Stand-in for CameraView (com.cjt2325.cameralibrary; not served; a camera): debug logging.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    private static final String DEFAULT_TAG = "CJT";

    public static void d(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }
}
