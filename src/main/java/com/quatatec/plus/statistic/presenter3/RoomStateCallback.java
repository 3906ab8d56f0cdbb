/*
 * Callback for a LiveRoomPresenter request. A success reply is cast to String and passed to
 * onRoomStateReceived, which does nothing, and every other override is empty, so no outcome
 * reaches the view.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

class RoomStateCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    RoomStateCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(Object obj) {
        onRoomStateReceived((String) obj);
    }

    protected void onRoomStateReceived(String str) {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    protected void onErrorCode(String str, int i) {

    }

    @Override
    public void onRequestEnd() {

    }
}
