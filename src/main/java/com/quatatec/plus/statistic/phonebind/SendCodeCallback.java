/*
 * Handles the send-code response for PhoneBindPresenter. A Boolean result is passed to the view
 * through onSendCodeResult, and errors are sorted by their code.
 */
package com.quatatec.plus.statistic.phonebind;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 功能：自定义回调
 */
class SendCodeCallback extends HttpCallback<Boolean> {
    final PhoneBindPresenter presenter;

    SendCodeCallback(PhoneBindPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Boolean data) {
        presenter.view.onSendCodeResult(data);
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onError(String msg, int code) {
        // Codes 4001 through 4004 go to onSendCodeRejected with no toast. Any other code, for
        // example 500, only shows msg as a toast.
        if (code == 4001 || code == 4002 || code == 4003 || code == 4004) {
            presenter.view.onSendCodeRejected();
        } else {
            ToastUtils.show(msg);
        }
    }
}
