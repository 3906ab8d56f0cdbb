/*
 * Routes order actions from the order adapter to the fragment's presenter. Accept or reject sends
 * the order id with an action code, and starting a service queries that order. A status change
 * reloads the list from page 0 with load-more cleared.
 */
package com.cybetra.yami.ui.payorder.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.payorder.adapter.OrderAdapter;
import com.cybetra.yami.ui.payorder.bean.OrderBean;

class ReceiveOrderFragmentOrderActionListener implements OrderAdapter.OrderActionListener {
  final ReceiveOrderFragment fragment;

  ReceiveOrderFragmentOrderActionListener(ReceiveOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAcceptOrReject(OrderBean order, int action) {
    // The int action is sent as its decimal string, so 1 becomes "1".
    fragment.presenter2.cancelOrder(order.orderId, action + "");
  }

  @Override
  public void onStartService(OrderBean order) {
    fragment.presenter2.queryOrder(order.orderId);
  }

  @Override
  public void onItemStatusChanged(int position, OrderBean order) {
    fragment.pageIndex = 0;
    fragment.loadMore = false;
    fragment.presenter2.createOrder(AuthSession.getCustomerId(), fragment.statusKey, 0);
  }
}
