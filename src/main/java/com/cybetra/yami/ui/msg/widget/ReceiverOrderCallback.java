/*
 * Handles a receive-order request for an order row, keeping a modal loading dialog up from start
 * to finish. Both success and failure refresh orders through the row's imSender. Error code 2701
 * resets the list view, and other error codes are ignored here.
 */
package com.cybetra.yami.ui.msg.widget;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderCallback extends HttpCallback<ReceiverOrderBean> {
    final MessageOrderViewNew orderView;

    ReceiverOrderCallback(MessageOrderViewNew orderView) {
        super();
        this.orderView = orderView;
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(this.orderView.getContext(), false);
    }

    @Override
    protected void onSuccess(ReceiverOrderBean bean) {
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onFailure(String message) {
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onError(String s, int i) {
        if(i == 2701) {
            this.orderView.resetListView();
        }
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
