/*
 * When the finish-with-refund dialog reports that it has finished, asks the activity's presenter
 * to load the detail of the order captured at construction again.
 */
package com.cybetra.yami.ui.payorder.activity;

import com.cybetra.yami.ui.payorder.fragment.FinishWithRefundDialog;
import com.cybetra.yami.ui.user.bean.OrderDetailNew;

class RefundDialogCallback implements FinishWithRefundDialog.OnFinishListener {
    final OrderDetailNewActivity activity;

    final OrderDetailNew order;

    RefundDialogCallback(OrderDetailNewActivity activity, OrderDetailNew orderDetailNew) {
        this.activity = activity;
        this.order = orderDetailNew;
    }

    @Override
    public void onFinish() {
        activity.presenter.loadOrderDetail(order.orderId);
    }
}
