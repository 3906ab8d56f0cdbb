/*
 * Treats an untyped HTTP success result as text and hands it to onRawStringResult, an empty hook
 * that subclasses can override; every other callback stage does nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class RawStringCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    RawStringCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(Object object) {
        onRawStringResult((String) object);
    }

    @Override
    protected void onFail(String msg) {}

    @Override
    protected void onFailure(String msg, int code) {}

    @Override
    public void onFinish() {}

    protected void onRawStringResult(String json) {}
}
