/*
 * Treats an untyped HTTP success result as text and hands it to onTextResult, an empty hook that
 * subclasses can override; every other callback stage does nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class ObjectStringCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    ObjectStringCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {}

    @Override
    protected void onSuccess(Object object) {
        onTextResult((String) object);
    }

    @Override
    protected void onFail(String msg) {}

    @Override
    protected void onFailure(String msg, int code) {}

    @Override
    public void onFinish() {}

    protected void onTextResult(String json) {}
}
