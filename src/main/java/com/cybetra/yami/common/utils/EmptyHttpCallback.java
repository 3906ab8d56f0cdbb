/*
 * HttpCallback whose success, finish, error and prepare hooks all do nothing, so a request can run
 * with its outcome ignored.
 */
package com.cybetra.yami.common.utils;

import com.cybetra.yami.common.http.HttpCallback;

final class EmptyHttpCallback extends HttpCallback {
    @Override
    protected void onSuccess(Object response) {

    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onError(String msg) {

    }

    @Override
    public void onPrepare() {

    }
}
