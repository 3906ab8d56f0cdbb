/*
 * Forwards a click on an order row's button to OrderListAdapter.onButtonClick with the text view,
 * position and order captured at construction.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.payorder.bean.OrderBean;

/**
 * 订单按钮点击监听器
 */
class ActionClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final TextView textView;
    final int position;
    final OrderBean order;

    ActionClickListener(OrderListAdapter adapter, TextView textView, int position, OrderBean order) {
        this.adapter = adapter;
        this.textView = textView;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Position is the value fixed at construction, not re-read at click time.
        adapter.onButtonClick(textView, position, order);
    }
}
