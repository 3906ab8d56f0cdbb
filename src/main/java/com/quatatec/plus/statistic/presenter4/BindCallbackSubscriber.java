/*
 * Callback that casts the successful response body to a String and hands it to the
 * BindPhonePresenter's view as a user hint. Failures are shown as a toast, and the start and
 * finish hooks do nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 是否绑定
 */
class BindCallbackSubscriber extends HttpCallback {

    final BindPhonePresenter presenter;

    BindCallbackSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object o) {
        // The class extends the raw HttpCallback, so the body arrives as Object and is cast here
        // before notifyBound, which a subclass may override.
        String str = (String) o;
        notifyBound(str);
    }

    protected void notifyBound(String str) {
        presenter.view.showUserHint(str);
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
