/*
 * Click handler for the wait dialog: it always dismisses the dialog, then submits the waiting
 * order with the fixed value 2 when both the order and its id exist.
 */
package com.quatatec.plus.statistic.chat;

import android.view.View;

class OrderWaitClickListener implements View.OnClickListener {
    final ChatPresenter page;

    OrderWaitClickListener(ChatPresenter page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.waitDialog.dismiss();
        if (page.waitOrder != null) {
            final String orderId = page.waitOrder.orderId;
            if (orderId != null) {
                page.submitWaitOrder(2, orderId, page.waitOrder.serviceId);
            }
        }
    }
}
