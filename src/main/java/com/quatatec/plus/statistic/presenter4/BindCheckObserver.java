/*
 * Handles the reply to the bind check started by SmsLoginPresenter.shareUserAction. It shows
 * loading when the request starts, calls onActionStart on the view on success, toasts any error
 * message, and calls the presenter's onStart when the request finishes.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class BindCheckObserver extends HttpCallback
{
    final SmsLoginPresenter presenter;
    BindCheckObserver(SmsLoginPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object obj) {
        presenter.view.onActionStart();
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
