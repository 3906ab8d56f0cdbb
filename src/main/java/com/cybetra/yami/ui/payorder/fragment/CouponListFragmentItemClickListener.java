/*
 * Serves as the coupon list's item-click callback. It keeps a reference to the coupon fragment
 * that created it.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;

class CouponListFragmentItemClickListener implements ItemClickListener {
  final CouponListFragment fragment;

  CouponListFragmentItemClickListener(CouponListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(Object item, View view, int position) {
    
  }
}
