/*
 * Click listener that reloads the list view's order status from onSafeClick, which the debouncing
 * base class calls for accepted clicks.
 */
package com.cybetra.yami.ui.msg.widget;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class OrderListClickListener extends DebouncedClickListener {

    final MessageOrderListView listView;

    OrderListClickListener(MessageOrderListView listView) {
        this.listView = listView;
    }

    @Override
    protected void onSafeClick(View view) {
        listView.loadOrderStatus();
    }
}
