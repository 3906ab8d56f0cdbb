/*
 * HTTP callback tied to a LiveRoomPresenter3 whose success and error handlers both do nothing, so
 * every response is discarded.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class ChatEmptyCallback extends HttpCallback {

    final LiveRoomPresenter3 owner;

    ChatEmptyCallback(LiveRoomPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(Object o) {
    }

    @Override
    protected void onError(String message, int errorCode) {
    }
}
