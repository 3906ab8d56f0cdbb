/*
 * Passes each click that DebouncingOnClickListener lets through to
 * OrderSettingNewActivity.onClick, the same target as OrderSettingNewClickListener.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSettingNewSecondClickListener extends DebouncingOnClickListener {
  final OrderSettingNewActivity_ViewBinding binding;
  final OrderSettingNewActivity activity;

  OrderSettingNewSecondClickListener(OrderSettingNewActivity_ViewBinding binding, OrderSettingNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
