/*
 * Handles a request made by OneKeyLoginPresenter whose success payload is a string: handleResult
 * passes that string, with the stored type, to the view's showLoginError. The start and end hooks
 * toggle the view's loading state only while a view is attached, and errors are toasted.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.LoginContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class VoiceSendCallback extends HttpCallback {
    final OneKeyLoginPresenter presenter;
    final int type;

    VoiceSendCallback(OneKeyLoginPresenter oneKeyLoginPresenter, int type) {
        this.presenter = oneKeyLoginPresenter;
        this.type = type;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The cast throws ClassCastException if the payload is not a String.
        handleResult((String) obj);
    }

    @Override
    public void onRequestStart() {
        if (this.presenter.view != null) {
            this.presenter.view.showRegisterResult("", false);
        }
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
        if (this.presenter.view != null) {
            this.presenter.view.dismissLoading();
        }
    }

    protected void handleResult(String str) {
        if (this.presenter.view != null) {
            this.presenter.view.showLoginError(this.type, str);
        }
    }
}
