/*
 * Handles the result of a wait-type update for ChatPresenter. An orderStatus of 888 copies the
 * request's order and service ids onto the bean, stores it as the presenter's waitOrder and shows
 * the default wait dialog. Any other status clears waitOrder and hides the view's input. Failure,
 * finish and release are no-ops.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.ChatContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderWaitBean;

class OrderWaitObserver extends HttpCallback<OrderWaitBean> {
    final ChatPresenter owner;
    final String orderId;
    final String serviceId;

    OrderWaitObserver(ChatPresenter owner, String orderId, String serviceId) {
        this.owner = owner;
        this.orderId = orderId;
        this.serviceId = serviceId;
    }

    @Override
    protected void onSuccess(OrderWaitBean orderWaitBean) {
        if (orderWaitBean.orderStatus == 888) {
            orderWaitBean.orderId = orderId;
            orderWaitBean.serviceId = serviceId;
            owner.waitOrder = orderWaitBean;
            owner.showDefaultWaitDialog();
        } else {
            owner.waitOrder = null;
            owner.view.hideInput();
        }
    }

    @Override
    protected void onFinished() {
    }

    @Override
    protected void onFailure(String code) {
    }

    @Override
    public void onRelease() {
    }
}
