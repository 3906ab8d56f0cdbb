/*
 * Feeds the order list returned for OrderPresenter.createOrder into the view. Success calls
 * showLoading and then showOrders with the list. Failure first runs the base handler, then passes
 * the error text and a null second argument to showOrderListError.
 */
package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

import java.util.List;

class OrderListCallback extends HttpCallback<List<OrderBean>> {

    final OrderPresenter presenter;

    OrderListCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<OrderBean> orderBeans) {
        presenter.view.showLoading();
        presenter.view.showOrders(orderBeans);
    }

    @Override
    protected void onFailure(String error, int code) {
        super.onFailure(error, code);
        presenter.view.showOrderListError(error, null);
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    protected void onFinish() {

    }

}
