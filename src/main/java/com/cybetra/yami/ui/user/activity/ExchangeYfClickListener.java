/*
 * Routes clicks from a bound view to ExchangeYfActivity.onViewClick; the ButterKnife debouncing
 * base class drops repeated clicks made in quick succession.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeYfClickListener extends DebouncingOnClickListener {
  final ExchangeYfActivity_ViewBinding binding;
  final ExchangeYfActivity activity;

  ExchangeYfClickListener(ExchangeYfActivity_ViewBinding binding, ExchangeYfActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
