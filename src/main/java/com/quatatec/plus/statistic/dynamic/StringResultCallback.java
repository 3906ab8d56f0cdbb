/*
 * Subscribes to a string-returning request for DynamicPresenter2 and keeps the base HttpCallback
 * handling for every outcome, since its success override only calls super.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class StringResultCallback extends HttpCallback<String> {
    final DynamicPresenter2 presenter;

    StringResultCallback(DynamicPresenter2 dynamicPresenter2) {
        this.presenter = dynamicPresenter2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(String result) {
        super.onSuccess(result);
    }
}
