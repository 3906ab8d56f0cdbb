/*
 * Handles the account request from AccountPresenter3. It shows loading at request start, calls
 * onAccountRequestSuccess on success, toasts any error message, and calls the presenter's onStart
 * when the request finishes.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ResultObserver extends HttpCallback {
    final AccountPresenter3 presenter;
    ResultObserver(AccountPresenter3 accountPresenter)
    {
        this.presenter = accountPresenter;
    }

    @Override
    protected void onSuccess(Object obj) {
        presenter.view.onAccountRequestSuccess();
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onErrorMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }
}
