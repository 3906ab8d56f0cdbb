/*
 * Passes a send-code reply string for LoginPresenter to showSendCodeResult and calls the
 * presenter's onStart when finished. onRequestStart is empty, so unlike ReplyCallback it shows no
 * loading state.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class SimpleStringCallback extends HttpCallback<String> {

    final LoginPresenter presenter;

    SimpleStringCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(String bean) {
        presenter.view.showSendCodeResult(bean);
    }

    @Override
    protected void onFailure(String error, int code) {
        // -4 gets a fixed network-settings message; every other code shows the server text.
        if (code == -4) {
            ToastUtils.showToast("当前网络不可用,请检查网络设置");
        } else {
            ToastUtils.showToast(error);
        }
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }

    @Override
    public void onRequestStart() {

    }

}
