/*
 * Casts a request's body to String and passes it to handleBody, which does nothing here. Failure,
 * network error, start and finish are all empty, so no outcome reaches the user.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

class TextResultCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    @Override
    protected void onFailure(String message, int code) {
    }

    @Override
    protected void onSuccess(Object object) {
        handleBody((String) object);
    }

    protected void handleBody(String body) {

    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onNetworkError(String message) {
    }

    TextResultCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
}
