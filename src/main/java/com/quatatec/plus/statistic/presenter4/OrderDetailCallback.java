/*
 * Handles the reply to OrderPresenter.cancelOrder. Success calls showOrderCreated with an empty
 * string, and an error is toasted. The start and finish hooks do nothing, so no loading state is
 * shown.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class OrderDetailCallback extends HttpCallback<ReceiverOrderBean> {

    final OrderPresenter presenter;

    OrderDetailCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    protected void onSuccess(ReceiverOrderBean result) {
        presenter.view.showOrderCreated("");
    }

    @Override
    protected void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    protected void onFinish() {

    }

}
