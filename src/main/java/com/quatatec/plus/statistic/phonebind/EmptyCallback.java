/*
 * A raw-typed HttpCallback whose every hook is empty. A request subscribed with it has no visible
 * outcome: success and failure are both silently dropped.
 */
package com.quatatec.plus.statistic.phonebind;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * 功能：自定义回调
 */
class EmptyCallback extends HttpCallback {
    final VerifyCodePresenter presenter;

    EmptyCallback(VerifyCodePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onSuccess(Object data) {

    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    public void onStart() {
    }
}
