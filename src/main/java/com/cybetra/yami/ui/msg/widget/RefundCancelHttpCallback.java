/*
 * HTTP callback for a refund-cancel request. It shows a loading dialog at start and refreshes the
 * order list through imSender on success. On failure it shows the error message as a toast and
 * still refreshes. It hides the dialog on finish. Unlike the receiver-order callbacks, it does not
 * override onError.
 */
package com.cybetra.yami.ui.msg.widget;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.RufundCancelBean;

class RefundCancelHttpCallback extends HttpCallback<RufundCancelBean> {
    final MessageOrderViewNew orderView;

    RefundCancelHttpCallback(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    public void onStart() {
        LoadingDialogs.show(this.orderView.getContext(), false);
    }

    @Override
    protected void onSuccess(RufundCancelBean rufundCancelBean) {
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
