/*
 * Relays a click on an order's status text to OrderListAdapter.onButtonClick, so it goes through
 * the same handling as ActionClickListener.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.payorder.bean.OrderBean;

/**
 * 订单按钮点击监听器
 */
class StatusTextClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final TextView textView;
    final int position;
    final OrderBean order;

    StatusTextClickListener(OrderListAdapter adapter, TextView textView, int position, OrderBean order) {
        this.adapter = adapter;
        this.textView = textView;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // All three arguments are the ones stored when the row was bound.
        adapter.onButtonClick(textView, position, order);
    }
}
