/*
 * Callback whose only effect is to make the MessageOrderViewNew's imSender refresh orders, whether
 * the request succeeds or fails. The returned bean is not read, and onStart and onFinish do
 * nothing, so no loading dialog appears.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderDetailCallback extends HttpCallback<ReceiverOrderBean> {

    final MessageOrderViewNew messageOrderView;

    ReceiverOrderDetailCallback(MessageOrderViewNew view) {
        messageOrderView = view;
    }

    @Override
    protected void onFailure(String error_msg) {
        messageOrderView.imSender.refreshOrders();
    }

    @Override
    protected void onSuccess(ReceiverOrderBean bean) {
        messageOrderView.imSender.refreshOrders();
    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onFinish() {

    }
}
