/*
 * Debounces clicks with one static timestamp shared by both methods, so a click accepted by either
 * method starts the window for both.
 */
package com.quatatec.plus.statistic.share;

public class ClickThrottle {
    private static long lastClickTime;

    /**
     * 防止重复点击
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected click leaves lastClickTime unchanged, so the window counts from the last
        // accepted click. For example, after a click accepted at 1000 ms, a click at 1500 is fast
        // (500 < 800), while one at 1900 is not and becomes the new start.
        if (0L < timeD && timeD < 800L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastClickWithin(long milliseconds) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0L < timeD && timeD < milliseconds) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
