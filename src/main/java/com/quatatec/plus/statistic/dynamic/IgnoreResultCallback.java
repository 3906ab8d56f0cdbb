/*
 * Subscribes to a string-returning request and discards its success value; every other outcome
 * keeps the base HttpCallback behaviour.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class IgnoreResultCallback extends HttpCallback<String> {
    final DynamicPresenter2 presenter;

    IgnoreResultCallback(DynamicPresenter2 dynamicPresenter2) {
        this.presenter = dynamicPresenter2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(String result) {
    }
}
