/*
 * A callback for CallPresenter requests whose outcome is not acted on: every hook is empty, so
 * success, error messages, and start and end events are all dropped.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;

class EmptyCallback extends HttpCallback {
    final CallPresenter presenter;

    EmptyCallback(CallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    protected void onSuccess(Object obj) {
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    public void onRequestStart() {
    }
}
