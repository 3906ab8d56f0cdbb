/*
 * Callback for a payment result on the PayPresenter. The successful body is cast to a String and
 * passed to the view's showPayResult through showText. Failures are toasted, and the start and
 * finish hooks are empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 支付结果
 */
class TextSubscriber extends HttpCallback {

    final PayPresenter presenter;

    TextSubscriber(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object data) {
        String string = (String) data;
        showText(string);
    }

    protected void showText(String data) {
        presenter.view.showPayResult(data);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
