/*
 * Reports a receiver-order update for OrderPresenter2 without reading the response bean: the view
 * is cast to OrderContract.OrderView, so any other view type throws ClassCastException, and it
 * gets onReceiverOrderUpdated with an empty string. Failures are toasted, and start and end do
 * nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OrderContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderListSubscriber extends HttpCallback<ReceiverOrderBean> {
    final OrderPresenter2 presenter;

    ReceiverOrderListSubscriber(OrderPresenter2 orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
        ((OrderContract.OrderView) this.presenter.view).onReceiverOrderUpdated("");
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }
}
