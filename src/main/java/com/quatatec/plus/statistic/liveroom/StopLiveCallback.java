/*
 * Passes the stop-live info returned by the server to LiveRoomPresenter's view. Failures, errors
 * and the start and end hooks have empty bodies, so the view is called only on success.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.StopLiveInfo;

class StopLiveCallback extends HttpCallback<StopLiveInfo> {
    final LiveRoomPresenter presenter;

    StopLiveCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(StopLiveInfo stopLiveInfo) {
        this.presenter.view.showStopLive(stopLiveInfo);
    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onError(String message, int code) {

    }

    @Override
    protected void onRequestStart() {

    }
}
