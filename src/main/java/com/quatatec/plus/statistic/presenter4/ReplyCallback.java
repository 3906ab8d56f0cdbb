/*
 * Reports a verification request for LoginPresenter. It keeps the index the caller passed, so
 * showVerifyResult can tell which request the reply string belongs to. Loading is shown at start,
 * and onStart is called on finish.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class ReplyCallback extends HttpCallback<String> {

    final int index;
    final LoginPresenter presenter;

    ReplyCallback(LoginPresenter presenter, final int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onFailure(String error, int code) {
        // Code -4 gets a fixed message asking the user to check network settings instead of the
        // server text.
        if (code == -4) {
            ToastUtils.showToast("当前网络不可用,请检查网络设置");
        } else {
            ToastUtils.showToast(error);
        }
    }

    @Override
    protected void onSuccess(String bean) {
        presenter.view.showVerifyResult(index, bean);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }

}
