/*
 * Shows the order list for OrderPresenter2. On success the view's showLoading runs and then
 * showOrderList gets the list. Errors reach showOrderListError after HttpCallback's own handling.
 * Request start and end are empty, so this callback neither shows loading itself nor calls
 * onStart.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OrderListContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

import java.util.List;

class OrderListSubscriber extends HttpCallback<List<OrderBean>> {
    final OrderPresenter2 presenter;

    OrderListSubscriber(OrderPresenter2 orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    protected void onSuccess(List<OrderBean> list) {
        this.presenter.view.showLoading();
        this.presenter.view.showOrderList(list);
    }

    @Override
    protected void onError(String str, int i) {
        // Base error handling runs first. Then the view gets the message.
        super.onError(str, i);
        this.presenter.view.showOrderListError(str);
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }
}
