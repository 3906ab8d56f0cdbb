/*
 * Ignores both the result and any error of an HTTP call made for a LiveRoomPresenter; both
 * handlers are empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class NoopCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    NoopCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(Object o) {
    }

    @Override
    protected void onError(String code, int message) {

    }
}
