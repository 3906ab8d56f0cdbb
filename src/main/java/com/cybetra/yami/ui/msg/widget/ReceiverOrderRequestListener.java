/*
 * HTTP callback for a receiver-order request. It matches ReceiverOrderRequestCallback except that
 * onFinish only dismisses the loading dialog, so each success or failure refreshes orders once.
 */
package com.cybetra.yami.ui.msg.widget;

import android.text.TextUtils;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.ReceiverOrderBean;

class ReceiverOrderRequestListener extends HttpCallback<ReceiverOrderBean> {
    final MessageOrderViewNew orderView;

    ReceiverOrderRequestListener(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(this.orderView.getContext(), false);
    }

    @Override
    protected void onSuccess(ReceiverOrderBean receiverOrderBean) {
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        if (TextUtils.equals("", errorCode + "")) {
            this.orderView.resetListView();
        }
    }

    @Override
    protected void onFailure(String errorMsg) {
        // Refreshes before showing the toast, so the list reloads even when the request failed.
        this.orderView.imSender.refreshOrders();
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
