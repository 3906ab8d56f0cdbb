/*
 * Relays the result of a request made through an IdentityPresenter to its view. Success shows the
 * empty chat state. Failure calls onChatStart and then toasts the server's error text. The start
 * and finish hooks are left empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ActionCallback extends HttpCallback {

    final IdentityPresenter presenter;

    ActionCallback(IdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    protected void onSuccess(Object value) {
        presenter.view.showChatEmpty();
    }

    @Override
    protected void onFailure(String error, int code) {
        presenter.view.onChatStart();
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {

    }

}
