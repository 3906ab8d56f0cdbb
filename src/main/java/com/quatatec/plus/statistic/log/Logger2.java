/*
 * Static logging facade with a fixed tag. Info and warning calls go to the pluggable printer when
 * one is set and to android.util.Log otherwise. d and log forward to debug and info. The trace,
 * debug, verbose and traceError entry points have empty bodies.
 */
package com.quatatec.plus.statistic.log;

import android.util.Log;

public class Logger2 {

    private static final String TAG = "qingyin voice_android";
    /**
     * Public and static, so any code can install or remove a printer at runtime. While it is null,
     * output goes to android.util.Log.
     */
    public static LogPrinter printer;

    public static void traceError(String message, Throwable throwable) {
    }

    /**
     * Keeps the throwable so its stack trace is logged with the message.
     */
    public static void warn(String message, Throwable throwable) {
        if (printer != null) {
            printer.w(TAG, message, throwable);
        } else {
            Log.w(TAG, message, throwable);
        }
    }

    public static void info(String message) {
        if (printer != null) {
            printer.i(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }


    /**
     * Alias that routes through debug.
     */
    public static void d(String message) {
        debug(message);
    }

    /**
     * Alias for info, so it follows the same printer-or-Log choice.
     */
    public static void log(String message) {
        info(message);
    }

    public static void warnMessage(String message) {
        if (printer != null) {
            printer.w(TAG, message);
        } else {
            Log.w(TAG, message);
        }
    }

    public static void verboseMessage(String message) {
    }
    /**
     * Logger2 itself calls only the i and w methods of this interface; the other methods are there
     * for implementers to fill in.
     */
    public interface LogPrinter {
        void wtf(String tag, String message);

        void d(String tag, String message);

        void e(String tag, String message);

        void i(String tag, String message);

        void w(String tag, String message);

        void v(String tag, String message);

        void wtf(String tag, String message, Throwable throwable);

        void d(String tag, String message, Throwable throwable);

        void e(String tag, String message, Throwable throwable);

        void i(String tag, String message, Throwable throwable);

        void w(String tag, String message, Throwable throwable);

        void v(String tag, String message, Throwable throwable);

        void verboseThrowable(String message, Throwable throwable);

        void debugThrowable(String message, Throwable throwable);
    }

    public static void trace(String message) {
    }

    public static void debug(String message) {
    }
}
