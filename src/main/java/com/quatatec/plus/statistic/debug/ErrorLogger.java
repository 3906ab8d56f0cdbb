package com.quatatec.plus.statistic.debug;

import android.util.Log;

/**
 * Logs the errors of failed requests.
 */
public class ErrorLogger {
    public static void log(String message) {
        Log.e("ErrorLogger", String.valueOf(message));
    }
}
