/*
 * HTTP callback for an order operation whose reply is a plain string. It shows a loading dialog at
 * start and refreshes orders via imSender on success. On failure it refreshes too, after a toast
 * with the error. It dismisses the dialog when the request finishes.
 */
package com.cybetra.yami.ui.msg.widget;

import android.text.TextUtils;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class StringOrderHttpCallback extends HttpCallback<String> {
    final MessageOrderViewNew orderView;

    StringOrderHttpCallback(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    protected void onSuccess(String s) {
        // The reply text is ignored; only the fact that the request succeeded triggers the
        // refresh.
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
        this.orderView.imSender.refreshOrders();
    }

    @Override
    protected void onError(String errorMsg, int errorCode) {
        if (TextUtils.equals("", errorCode + "")) {
            this.orderView.resetListView();
        }
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(this.orderView.getContext(), false);
    }

    @Override
    protected void onFinish() {
        LoadingDialogs.dismiss();
    }
}
