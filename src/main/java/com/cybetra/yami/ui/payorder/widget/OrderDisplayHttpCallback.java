/*
 * Handles the order display request for the voice order dialog. A non-null result is stored on the
 * dialog and triggers showOrderDialog. Failures and errors only show the server message as a
 * toast, and start and completion need no action.
 */
package com.cybetra.yami.ui.payorder.widget;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.OrderDisplayBean;

class OrderDisplayHttpCallback extends HttpCallback<OrderDisplayBean> {
    final VoiceOrderDialog owner;

    OrderDisplayHttpCallback(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    protected void onSuccess(OrderDisplayBean orderDisplayBean) {
        // A null body is ignored, so the dialog is not shown.
        if (null != orderDisplayBean) {
            this.owner.orderBean = orderDisplayBean;
            this.owner.showOrderDialog();
        }
    }

    @Override
    protected void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onError(String msg, int code) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onStart() {
    }

    @Override
    public void onComplete() {
    }
}
