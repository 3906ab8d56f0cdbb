/*
 * Dialog action listener where only the cancel button does anything: it asks the order view to
 * complete the order. Confirm has no effect.
 */
package com.cybetra.yami.ui.msg.widget;

import com.cybetra.yami.common.utils.DialogUtils;

class OrderRefreshCallback implements DialogUtils.OnActionListener {
    final MessageOrderViewNew orderView;

    OrderRefreshCallback(MessageOrderViewNew orderView) {
        this.orderView = orderView;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        this.orderView.requestCompleteOrder();
    }
}
