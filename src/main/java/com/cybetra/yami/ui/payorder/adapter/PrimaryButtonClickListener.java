/*
 * Forwards a click to the adapter's onButtonClick with the button and order given at construction,
 * so the adapter decides the action; the clicked view itself is not passed.
 */
package com.cybetra.yami.ui.payorder.adapter;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.payorder.bean.OrderBean;

class PrimaryButtonClickListener implements View.OnClickListener {
  final OrderAdapter adapter;

  final TextView mButton;

  final OrderBean model;

  PrimaryButtonClickListener(OrderAdapter adapter, TextView mButton, OrderBean model) {
    this.adapter = adapter;
    this.mButton = mButton;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    adapter.onButtonClick(mButton, model);
  }
}
