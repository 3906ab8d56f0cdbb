/*
 * Callback for FocusRequester.requestRoomData. It destroys its own subscriber as soon as the
 * request starts and routes the String body to onStringResult, a protected hook that does nothing
 * here and that a subclass may override.
 */
package com.cybetra.yami.ui.live.utils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.LifecycleSubscriber;

class RequestCallback extends HttpCallback<String> {

    final LifecycleSubscriber request;
    final FocusRequester owner;

    RequestCallback(FocusRequester requester, LifecycleSubscriber request) {
        this.owner = requester;
        this.request = request;
    }

    @Override
    protected void onSuccess(String result) {
        onStringResult(result);
    }

    protected void onStringResult(String data) {

    }

    @Override
    protected void onStart() {
        request.onDestroy();
    }

    @Override
    protected void onFailure(String msg) {

    }

    @Override
    public void onFinish() {

    }
}
