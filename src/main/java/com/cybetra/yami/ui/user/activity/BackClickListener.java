package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards a click on DressUpMainActivity2's back view to its
 * onClick.
 */
class BackClickListener extends DebouncingOnClickListener {
  final DressUpMainActivity2_ViewBinding binding;

  final DressUpMainActivity2 activity;

  BackClickListener(DressUpMainActivity2_ViewBinding binding, DressUpMainActivity2 activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
