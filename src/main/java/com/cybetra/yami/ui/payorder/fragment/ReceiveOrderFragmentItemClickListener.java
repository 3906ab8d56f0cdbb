/*
 * Opens the order detail screen for a tapped order. It passes the order's id under "ORDER_ID" and
 * a fixed order type of "2" under "ORDER_TYPE" in the bundle.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.os.Bundle;
import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.payorder.activity.OrderDetailNewActivity;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

class ReceiveOrderFragmentItemClickListener implements ItemClickListener {
  final ReceiveOrderFragment fragment;

  ReceiveOrderFragmentItemClickListener(ReceiveOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Object item, View view, int position) {
    // The cast assumes the adapter reports OrderBean items; an item of another type would throw
    // ClassCastException.
    OrderBean orderBean = (OrderBean) item;
    Bundle bundle = new Bundle();
    bundle.putString("ORDER_ID", orderBean.orderId);
    bundle.putString("ORDER_TYPE", "2");
    fragment.openActivityWithBundle(OrderDetailNewActivity.class, bundle);
  }
}
