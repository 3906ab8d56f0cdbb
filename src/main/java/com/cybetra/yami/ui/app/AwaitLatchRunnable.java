/*
 * Waits on a background thread until SplashActivity's initLatch reaches zero, then posts
 * LaunchRunnable to the UI thread carrying the stored target intent.
 */
package com.cybetra.yami.ui.app;

import android.content.Intent;

import com.cybetra.yami.common.utils.LogUtils;

// 等待 initLatch 归零后跳转
class AwaitLatchRunnable implements Runnable {
    final SplashActivity activity;
    final Intent intent;

    AwaitLatchRunnable(SplashActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            LogUtils.log("启动测试 47 >: " + System.currentTimeMillis());
            activity.initLatch.await();
            LogUtils.log("启动测试 48 >: " + System.currentTimeMillis());
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Also reached after an interrupt, so the launch still happens when the wait is cut short.
        activity.runOnUiThread(new LaunchRunnable(this));
    }
}
