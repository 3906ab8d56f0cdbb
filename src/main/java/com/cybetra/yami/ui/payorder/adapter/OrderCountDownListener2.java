/*
 * Countdown callback that ignores ticks. When the countdown finishes, it reports the row position
 * and order captured at construction to the adapter's listener, skipping the call if no listener
 * is set.
 */
package com.cybetra.yami.ui.payorder.adapter;

import com.cybetra.yami.ui.payorder.bean.OrderBean;
import com.cybetra.yami.ui.payorder.widget.CountDownView;

class OrderCountDownListener2 implements CountDownView.OnFinishCountDownListener {
  final OrderAdapter adapter;

  final int  position;

  final OrderBean model;

  OrderCountDownListener2(OrderAdapter adapter, int position, OrderBean model) {
    this.adapter = adapter;
    this.position = position;
    this.model = model;
  }

  @Override
  public void onTick() {}

  @Override
  public void onFinish() {
    if (adapter.listener != null) {
      adapter.listener.onItemStatusChanged(position, model);
    }
  }
}
