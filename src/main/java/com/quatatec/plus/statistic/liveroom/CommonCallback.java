/*
 * Callback for LiveRoomPresenter requests whose outcome needs no handling: all four hooks (start,
 * end, success and failure) have empty bodies.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class CommonCallback extends HttpCallback<Object> {
    final LiveRoomPresenter presenter;

    CommonCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(Object result) {

    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onRequestStart() {

    }
}
