/*
 * Handles a string reply for the live room presenter; both overrides only call the base
 * HttpCallback methods with what they receive.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class StringResultCallback extends HttpCallback<String> {

    final LiveRoomPresenter3 presenter;

    StringResultCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(String value) {
        super.onSuccess(value);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }

}
