/*
 * Runs the home presenter's banner load when posted to a looper or executor.
 */
package com.cybetra.yami.ui.app;

import com.quatatec.plus.statistic.presenter.HomePresenter;

class MainActivityRunnable implements Runnable {

    final MainActivity activity;

    MainActivityRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        activity.presenter.loadHomeBanner();
    }
}
