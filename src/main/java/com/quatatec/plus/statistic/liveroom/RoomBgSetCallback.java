/*
 * After RoomBgPresenter.saveBackground succeeds, calls the view's showEmptyBackground whatever the
 * reply holds. The error, start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class RoomBgSetCallback extends HttpCallback {
    final RoomBgPresenter presenter;

    @Override
    protected void onError(String str) {
    }

    @Override
    protected void onStart() {
    }

    RoomBgSetCallback(RoomBgPresenter roomBgPresenter) {
        this.presenter = roomBgPresenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onSuccess(Object obj) {
        this.presenter.view.showEmptyBackground();
    }
}
