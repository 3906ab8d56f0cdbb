/*
 * Loads the next page of received orders. It advances the fragment's pageIndex and flags the
 * request as load-more. It then asks the presenter with the customer id, the status key and the
 * new page index.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cybetra.yami.common.utils.AuthSession;

class ReceiveOrderFragmentLoadMoreListener implements OnLoadMoreListener {
  final ReceiveOrderFragment fragment;

  ReceiveOrderFragmentLoadMoreListener(ReceiveOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    fragment.pageIndex++;
    fragment.loadMore = true;
    fragment.presenter2.createOrder(AuthSession.getCustomerId(), fragment.statusKey, fragment.pageIndex);
  }
}
