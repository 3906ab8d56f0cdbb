/*
 * Ties a CountDownView on an order row to the list adapter. When the countdown ends, it asks the
 * adapter's operateListener to cancel that order; on each tick, it shows the view only while the
 * order's status is 12 or 13.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;

import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.widget.CountDownView;

/**
 * 倒计时监听器
 */
class OrderCountDownListener implements CountDownView.OnFinishCountDownListener {
    final OrderListAdapter adapter;
    final int position;
    final OrderBean order;
    final CountDownView countDownView;

    OrderCountDownListener(OrderListAdapter adapter, int position, OrderBean order, 
                         CountDownView countDownView) {
        this.adapter = adapter;
        this.position = position;
        this.order = order;
        this.countDownView = countDownView;
    }

    @Override
    public void onFinish() {
        // If operateListener is missing, the end of the countdown does nothing.
        if (adapter.operateListener != null) {
            adapter.operateListener.onCancelOrder(position, order);
        }
    }

    @Override
    public void onTick() {
        if (order.orderStatus == 12 || order.orderStatus == 13) {
            countDownView.setVisibility(View.VISIBLE);
        } else {
            countDownView.setVisibility(View.GONE);
        }
    }
}
