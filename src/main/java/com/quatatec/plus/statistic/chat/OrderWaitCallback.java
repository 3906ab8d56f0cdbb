/*
 * Checks whether an order is waiting. Status 888 stores the model on the presenter, with this
 * callback's order and service ids, and shows a wait dialog. Any other status clears
 * presenter.orderWait.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderWaitBean;

class OrderWaitCallback extends HttpCallback<OrderWaitBean> {

    final ConversationPresenter presenter;
    final String orderId;
    final String serviceId;

    OrderWaitCallback(ConversationPresenter presenter, String orderId, String serviceId) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.serviceId = serviceId;
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    protected void onSuccess(OrderWaitBean model) {
        // Only 888 counts; for example, 0 clears the stored value so an earlier wait is not kept.
        if (model.orderStatus == 888) {
            // The ids captured at construction overwrite whatever the response carried.
            model.orderId = orderId;
            model.serviceId = serviceId;
            presenter.orderWait = model;
            presenter.showWaitDialogNoOrder();
        } else {
            presenter.orderWait = null;
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
