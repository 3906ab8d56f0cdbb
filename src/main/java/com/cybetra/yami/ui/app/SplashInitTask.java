/*
 * Runnable that only calls the activity's requestStartupPage when executed.
 */
package com.cybetra.yami.ui.app;

class SplashInitTask implements Runnable {

    final SplashActivity activity;

    SplashInitTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestStartupPage();
    }
}
