/*
 * Turns the finish callback of FinishWithRefundDialog into a request, made through the list
 * adapter's operateListener, to show the stored order's detail.
 */
package com.cybetra.yami.ui.payorder.adapter;

import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.fragment.FinishWithRefundDialog;

/**
 * 退款确认监听器
 */
class RefundConfirmListener implements FinishWithRefundDialog.OnFinishListener {
    final OrderListAdapter adapter;
    final int position;
    final OrderBean order;

    RefundConfirmListener(OrderListAdapter adapter, int position, OrderBean order) {
        this.adapter = adapter;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onFinish() {
        // operateListener is read when the dialog finishes, not when this listener is built.
        adapter.operateListener.onViewDetail(position, order);
    }
}
