package com.cybetra.yami.ui.msg.widget;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Wraps an order request of the chat's order view in a loading dialog. The chat's order state is refreshed on
 * success and on failure alike; a failure is also shown as a toast.
 */
class OrderActionCallback<T> extends HttpCallback<T> {
    final MessageOrderViewNew orderView;

    OrderActionCallback(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(this.orderView.getContext(), false);
    }

    @Override
    protected void onSuccess(T result) {
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
