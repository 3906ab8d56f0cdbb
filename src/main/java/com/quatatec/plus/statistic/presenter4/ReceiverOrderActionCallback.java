/*
 * Handles the reply to OrderPresenter.queryOrder. Success calls showOrderCancelled with an empty
 * string, and errors are toasted. The start and finish hooks are empty, so no loading state is
 * shown.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderActionCallback extends HttpCallback<ReceiverOrderBean> {

    final OrderPresenter presenter;

    ReceiverOrderActionCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    protected void onSuccess(ReceiverOrderBean result) {
        presenter.view.showOrderCancelled("");
    }

    @Override
    protected void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {

    }

}
