/*
 * Handles pull-to-refresh for received orders. It resets paging to page 0 and clears the load-more
 * flag, ends the indicator after one second and shows the loading page while the list is empty. It
 * then requests page 0 for the fragment's status key.
 */
package com.cybetra.yami.ui.payorder.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;

class ReceiveOrderFragmentRefreshListener implements OnRefreshListener {
  final ReceiveOrderFragment fragment;

  ReceiveOrderFragmentRefreshListener(ReceiveOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Resetting the paging state before the request keeps it consistent with the page-0 call
    // below.
    fragment.pageIndex = 0;
    fragment.loadMore = false;
    fragment.mRefreshLayout.finishRefresh(1000);
    if (fragment.adapter.getItemCount() == 0) {
      fragment.showLoadingPage(R.id.loading_page_ly);
    }
    fragment.presenter2.createOrder(AuthSession.getCustomerId(), fragment.statusKey, 0);
  }
}
