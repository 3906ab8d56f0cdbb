/*
 * Debounced click handler that passes each accepted click, with its view, to
 * OrderSettingNewActivity.onClick. Butter Knife's base class filters out rapid repeat clicks
 * first.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSettingPriceClickListener extends DebouncingOnClickListener {

  final OrderSettingNewActivity_ViewBinding binding;
  final OrderSettingNewActivity activity;

  OrderSettingPriceClickListener(OrderSettingNewActivity_ViewBinding binding, OrderSettingNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
