/*
 * Callback for an order-receiving request made from MessageOrderViewNew. A loading dialog covers
 * the request from onStart to onFinish. Both success and failure end by asking imSender to refresh
 * orders, and a failure first toasts the error text. onError only resets the list view under its
 * status check and does not itself refresh orders.
 */
package com.cybetra.yami.ui.msg.widget;

import android.text.TextUtils;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderCallback2 extends HttpCallback<ReceiverOrderBean> {

    final MessageOrderViewNew messageOrderView;

    ReceiverOrderCallback2(MessageOrderViewNew messageOrderViewNew) {
        this.messageOrderView = messageOrderViewNew;
    }

    @Override
    protected void onFailure(String error_msg) {
        ToastUtils.show(error_msg);
        messageOrderView.imSender.refreshOrders();
    }

    @Override
    protected void onSuccess(ReceiverOrderBean bean) {
        messageOrderView.imSender.refreshOrders();
    }

    @Override
    protected void onError(String error_msg, int status) {
        if (TextUtils.equals("", "" + status)) {
            messageOrderView.resetListView();
        }
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(messageOrderView.getContext(), false);
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
