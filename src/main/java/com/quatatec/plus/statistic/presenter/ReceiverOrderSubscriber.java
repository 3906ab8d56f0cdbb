/*
 * Handles the reply to OrderPresenter.cancelOrder: success calls the view's showOrderState, and an
 * error message is shown as a toast. The start and end hooks are empty. onFailure is not
 * overridden, so it keeps the base HttpCallback behaviour.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MsgOrderContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderSubscriber extends HttpCallback<ReceiverOrderBean> {
    final OrderPresenter presenter;

    @Override
    public void onRequestEnd() {
    }

    ReceiverOrderSubscriber(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
        this.presenter.view.showOrderState("");
    }

    @Override
    protected void onRequestStart() {
    }
}
