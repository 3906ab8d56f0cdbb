/*
 * Reports a finished receiver order for OrderPresenter2 without reading the bean: the view must be
 * an OrderContract.OrderView for the cast to succeed, and it gets onReceiverOrderDone with an
 * empty string. Failures are toasted, and start and end do nothing.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OrderContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderSubscriber extends HttpCallback<ReceiverOrderBean> {
    final OrderPresenter2 presenter;

    ReceiverOrderSubscriber(OrderPresenter2 orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
        ((OrderContract.OrderView) this.presenter.view).onReceiverOrderDone("");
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
