package com.cybetra.yami.ui.user.fragment;

import android.os.SystemClock;

/**
 * The click guard of the peak live page: its caller acts when isFastClick answers true, that is
 * when the tap comes at least the given interval after the last tap that went through.
 */
final class RxUtils {

    static final long DEFAULT_INTERVAL = 500;

    private static long lastClickTime;

    private RxUtils() {
    }

    static boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
