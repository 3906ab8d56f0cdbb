/*
 * Receives the app version check result for HomePresenter. A successful response goes to
 * checkUpdate, while an error message is shown as a toast and the presenter still moves on through
 * notifyGuideAfter, so a failed check does not stop the home flow.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.AppVersion;

class AppVersionCallback extends HttpCallback<AppVersion> {
    final HomePresenter presenter;

    AppVersionCallback(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
        ToastUtils.showToast(str);
        this.presenter.notifyGuideAfter();
    }

    @Override
    protected void onSuccess(AppVersion appVersion) {
        this.presenter.checkUpdate(appVersion);
    }
}
