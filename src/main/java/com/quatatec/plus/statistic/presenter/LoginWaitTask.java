/*
 * Runnable that blocks its thread until EnvironmentConfig.reserved1 is non-empty and then asks
 * HomePresenter to load the home data.
 */
package com.quatatec.plus.statistic.presenter;

import android.os.SystemClock;
import android.text.TextUtils;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;

//等待配置就绪后加载首页数据
class LoginWaitTask implements Runnable {

    final HomePresenter presenter;

    LoginWaitTask(HomePresenter presenter) {
        this.presenter = presenter;
    }

    // 递归等待直到EnvironmentConfig.reserved1有值
    private void waitUntilReady() {
        // 为空时暂停800MS并再次确认
        if (TextUtils.isEmpty(EnvironmentConfig.reserved1)) {
            // Polls every 800 ms; each retry recurses once, so a wait of N polls nests N calls.
            SystemClock.sleep(800);
            waitUntilReady();
        }
    }

    /**
     * Because waitUntilReady sleeps, this must run off the main thread.
     */
    @Override
    public void run() {
        waitUntilReady();
        presenter.loadHomeData();
    }
}
