/*
 * Callback for HomePresenter's stop-live request whose every hook is empty, so success, error and
 * failure are all ignored; onFailure is overridden too, so the base class's failure handling does
 * not run.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.StopLiveInfo;

class StopLiveCallback extends HttpCallback<StopLiveInfo> {
    final HomePresenter presenter;

    StopLiveCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(StopLiveInfo info) {
    }

    @Override
    protected void onError(String message) {
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onFailure(String message, int code) {
    }
}
