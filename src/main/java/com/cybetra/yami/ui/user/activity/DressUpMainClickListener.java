/*
 * Debounced click listener that forwards each accepted click to DressUpMainActivity.onClick,
 * holding the binding and the activity it was created with.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DressUpMainClickListener extends DebouncingOnClickListener {
  final DressUpMainActivity_ViewBinding binding;

  final DressUpMainActivity activity;

  DressUpMainClickListener(DressUpMainActivity_ViewBinding binding, DressUpMainActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
