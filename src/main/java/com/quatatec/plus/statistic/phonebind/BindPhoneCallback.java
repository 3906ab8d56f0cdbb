/*
 * Handles the bind-phone response for VerifyCodePresenter. A Boolean result is passed to the
 * presenter's view through onBindPhoneResult, and a failure shows its message as a toast. The
 * start and finish hooks do nothing.
 */
package com.quatatec.plus.statistic.phonebind;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 功能：自定义回调
 */
class BindPhoneCallback extends HttpCallback<Boolean> {
    final VerifyCodePresenter presenter;

    BindPhoneCallback(VerifyCodePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onSuccess(Boolean data) {
        presenter.view.onBindPhoneResult(data);
    }

    @Override
    protected void onFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void onStart() {
    }
}
