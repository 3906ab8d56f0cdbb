package com.cybetra.yami.common.utils;

import android.app.Activity;

/**
 * Guards against repeated taps: a click within the interval of the last accepted one counts as
 * fast and is to be ignored.
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(MIN_CLICK_DELAY_TIME);
    }

    public static synchronized boolean isFastClick(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Forgets the last accepted tap, so the next screen's first tap is not taken as a repeat. */
    public static synchronized void clear() {
        lastClickTime = 0;
    }

    public static boolean isQuickTap() {
        return isFastClick();
    }

    public static boolean isDoubleClick() {
        return isFastClick();
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /**
     * True when the activity is gone or going.
     */
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
