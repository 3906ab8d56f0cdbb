/*
 * Handles the code request from SmsLoginPresenter.checkUserAction. Success ends the action on the
 * view, a failure passes the message and code to showActionCount, and request start and finish are
 * overridden with empty bodies.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;

class SmsCodeObserver extends HttpCallback<String> {
    final SmsLoginPresenter presenter;
    SmsCodeObserver(SmsLoginPresenter smsLoginPresenter)
    {
        this.presenter = smsLoginPresenter;
    }

    @Override
    protected void onSuccess(String checkBean) {
        presenter.view.onActionEnd();
    }

    @Override
    protected void onFailure(String message, int code) {
        presenter.view.showActionCount(message, code);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
