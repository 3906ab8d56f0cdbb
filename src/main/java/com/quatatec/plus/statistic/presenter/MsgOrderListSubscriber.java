/*
 * Delivers the list requested by OrderPresenter.sendOrderMessage to showOrderList. Every other
 * hook, including onFailure and onErrorMessage, is overridden empty without super, so a failed
 * request leaves the view unchanged and tells it nothing.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.MsgOrderContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.MsgOrderBean;

import java.util.List;

class MsgOrderListSubscriber extends HttpCallback<List<MsgOrderBean>> {
    final OrderPresenter presenter;

    MsgOrderListSubscriber(OrderPresenter orderPresenter) {
        this.presenter = orderPresenter;
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    protected void onSuccess(List<MsgOrderBean> list) {
        this.presenter.view.showOrderList(list);
    }

    @Override
    protected void onFailure(String str, int i) {
    }

    @Override
    protected void onRequestStart() {
    }

    @Override
    public void onRequestEnd() {
    }
}
