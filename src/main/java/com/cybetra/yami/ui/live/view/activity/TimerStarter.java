/*
 * Runnable that starts LiveActivity's hourRankHideAnimator if it exists; with a null animator the
 * run does nothing.
 */
package com.cybetra.yami.ui.live.view.activity;

/**
 * 计时器启动器
 */
class TimerStarter implements Runnable {

    final LiveActivity activity;

    TimerStarter(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.hourRankHideAnimator != null) {
            activity.hourRankHideAnimator.start();
        }
    }
}
