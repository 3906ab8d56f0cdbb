/*
 * Handles pull-to-refresh on the coupon list. It ends the refresh animation after a one-second
 * delay and shows the loading page while the list is empty. It then asks the presenter for coupons
 * matching the fragment's status and the current customer id.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;

class CouponListFragmentRefreshListener implements OnRefreshListener {
  final CouponListFragment fragment;

  CouponListFragmentRefreshListener(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.mRefreshLayout.finishRefresh(1000);
    if (fragment.adapter.getItemCount() == 0) {
      fragment.showLoadingPage(R.id.loading_page_ly);
    }
    // With no status set there is nothing to query, so the refresh only closes the indicator.
    if (!TextUtils.isEmpty(fragment.status)) {
      fragment.presenter2.requestCoupons(fragment.status, AuthSession.getCustomerId());
    }
  }
}
