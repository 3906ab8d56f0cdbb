/*
 * Forwards the list of live-room ads fetched for LiveRoomPresenter to the view's showAdvertising.
 * The error, failure, start and finish hooks are all empty, so this callback does nothing to the
 * view when the request fails.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.List;

class LiveAdvertisingCallback extends HttpCallback<List<LiveAdvertisingBean>> {
    final LiveRoomPresenter presenter;

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    protected void onStart() {
    }

    LiveAdvertisingCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(List<LiveAdvertisingBean> list) {
        this.presenter.view.showAdvertising(list);
    }
}
