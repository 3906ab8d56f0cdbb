/*
 * Drives the splash countdown: each tick hands the remaining time to a SplashTickRunnable on the
 * UI thread, and the end calls SplashActivity.goToMain.
 */
package com.cybetra.yami.ui.app;

import android.os.CountDownTimer;

/**
 * 倒计时结束后跳转到首页
 */
class SplashCountdownTimer extends CountDownTimer {
    final SplashActivity activity;

    SplashCountdownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {//完毕
        activity.goToMain();//去首页
    }

    @Override
    public void onTick(long millisUntilFinished) {//计算时间
        activity.runOnUiThread(new SplashTickRunnable(this, millisUntilFinished));
    }
}
