package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Casts the untyped success result to String and routes it through handleResult, which by default
 * returns it to the base HttpCallback success handling. Error and empty replies also go straight
 * to the base class.
 */
class RawStringCallback extends HttpCallback {
    final DynamicPresenter2 presenter;

    RawStringCallback(DynamicPresenter2 dynamicPresenter2) {
        this.presenter = dynamicPresenter2;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object result) {
        handleResult((String) result);
    }

    protected void handleResult(String result) {
        super.onSuccess(result);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
        super.onEmpty(message);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
        super.onError(message, code);
    }
}
