/*
 * Callback that casts the successful body to a String and passes it to the AccountPresenter's view
 * as a recharge message. Failure, start and finish are ignored, so a failed request shows nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * 获取状态
 */
class IdentitySubscriber extends HttpCallback {

    final AccountPresenter presenter;

    IdentitySubscriber(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object o) {
        String string = (String) o;
        showIdentity(string);
    }

    protected void showIdentity(String result) {
        presenter.view.showRechargeMessage(result);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    protected void onFailure(String data) {
    }

    @Override
    public void onRequestStart() {
    }
}
