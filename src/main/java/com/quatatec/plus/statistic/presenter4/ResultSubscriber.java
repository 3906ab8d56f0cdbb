/*
 * Callback for the platform payment result. The successful body is cast to a String and shown on
 * the AccountPresenter's view as the pay status through showResult. Failures are toasted, and the
 * start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 平台支付结果
 */
class ResultSubscriber extends HttpCallback {

    final AccountPresenter presenter;

    ResultSubscriber(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object o) {
        String string = (String) o;
        showResult(string);
    }

    protected void showResult(String result) {
        presenter.view.showPayStatus(result);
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
