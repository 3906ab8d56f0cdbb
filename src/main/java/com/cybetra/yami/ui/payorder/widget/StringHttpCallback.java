/*
 * HttpCallback for the voice order dialog that casts the success result to String and hands it to
 * onStringResult, which does nothing unless a subclass overrides it. Failure, error, start and
 * completion are ignored.
 */
package com.cybetra.yami.ui.payorder.widget;

import com.cybetra.yami.common.http.HttpCallback;

class StringHttpCallback extends HttpCallback {
    final VoiceOrderDialog owner;

    StringHttpCallback(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(Object o) {
        // The cast throws ClassCastException if the response body is not a String.
        this.onStringResult((String) o);
    }

    protected void onStringResult(String str) {
    }

    @Override
    protected void onFailure(String msg) {

    }

    @Override
    protected void onError(String msg, int code) {
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onComplete() {
    }
}
