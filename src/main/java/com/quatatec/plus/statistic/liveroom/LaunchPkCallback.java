/*
 * Carries the launchPk reply back to LaunchPkPresenter's view. Success goes to showLaunchPk.
 * Failure passes both its message and its code to showPkProgress instead of showing a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LaunchPkBean;

class LaunchPkCallback extends HttpCallback<LaunchPkBean> {
    final LaunchPkPresenter presenter;

    LaunchPkCallback(LaunchPkPresenter launchPkPresenter) {
        this.presenter = launchPkPresenter;
    }

    @Override
    protected void onFailure(String str, int i) {
        this.presenter.view.showPkProgress(str, i);
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(LaunchPkBean launchPkBean) {
        this.presenter.view.showLaunchPk(launchPkBean);
    }
}
