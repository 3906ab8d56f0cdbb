/*
 * Writes the whole seconds left, plus one, into the splash skip label.
 */
package com.cybetra.yami.ui.app;

/**
 * SplashCountdownTimer.onTick后调用的Runnable
 */
class SplashTickRunnable implements Runnable {
    private final SplashCountdownTimer timer;

    private final long remainingMillis;

    SplashTickRunnable(SplashCountdownTimer timer, long remainingMillis) {
        this.timer = timer;
        this.remainingMillis = remainingMillis;
    }

    @Override
    public void run() {
        // Example: 2,400 ms gives 2,400 / 1,000 = 2, plus 1 = 3, shown as "3 点击跳过"; the sum is
        // numeric because the long operand comes first from left to right.
        if (null != timer.activity.skipView)
            timer.activity.skipView.setText((remainingMillis / 1_000) + 1 + " 点击跳过");
    }
}
