/*
 * Opens the order detail screen when an order in the send-order list is tapped, passing that
 * order's id and a fixed order type of "1" in a Bundle.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.os.Bundle;
import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.payorder.activity.OrderDetailNewActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

class SendOrderItemClickListener implements ItemClickListener {
    final SendOrderFragment fragment;

    SendOrderItemClickListener(SendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object data, View view, int i) {
        // The list must supply OrderBean items, since any other type makes this cast throw.
        OrderBean orderBean = (OrderBean) data;
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderBean.orderId);
        bundle.putString("ORDER_TYPE", "1");
        this.fragment.openActivityWithBundle(OrderDetailNewActivity.class, bundle);
    }
}
