/*
 * Drives the CancelOrderPresenter view through one cancel request. onRequestStart shows a loading
 * state with an empty message. Success calls showCancelResult with an empty string, and an error
 * is toasted. onFinish calls the presenter's onStart after showLoading ran at the start.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class CancelOrderCallback extends HttpCallback<ReceiverOrderBean> {

    final CancelOrderPresenter presenter;

    CancelOrderCallback(CancelOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(ReceiverOrderBean result) {
        presenter.view.showCancelResult("");
    }

    @Override
    protected void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }

}
