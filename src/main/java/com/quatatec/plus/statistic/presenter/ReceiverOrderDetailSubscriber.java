/*
 * Handles the reply to OrderPresenter.deleteOrder: success calls the view's showOrderError. Every
 * other hook is an empty override without super, so failure, error, request start and request end
 * reach neither the base class nor the view.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MsgOrderContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderDetailSubscriber extends HttpCallback<ReceiverOrderBean> {
    final OrderPresenter presenter;

    @Override
    public void onRequestEnd() {
    }

    ReceiverOrderDetailSubscriber(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
        this.presenter.view.showOrderError("");
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    protected void onRequestStart() {
    }
}
