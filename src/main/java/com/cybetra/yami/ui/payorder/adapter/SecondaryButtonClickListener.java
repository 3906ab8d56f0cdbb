/*
 * Uses the same forwarding as the primary button: the click goes to the adapter's onButtonClick
 * with the stored button and order, and no other work happens here.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.payorder.bean.OrderBean;

class SecondaryButtonClickListener implements View.OnClickListener {
  final OrderAdapter adapter;

  final TextView mButton;

  final OrderBean model;

  SecondaryButtonClickListener(OrderAdapter adapter, TextView mButton, OrderBean model) {
    this.adapter = adapter;
    this.mButton = mButton;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    adapter.onButtonClick(mButton, model);
  }
}
