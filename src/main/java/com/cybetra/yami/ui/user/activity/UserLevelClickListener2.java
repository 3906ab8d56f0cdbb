/*
 * Debounced click listener that passes each accepted click to UserLevelActivity.onViewClicked. The
 * ButterKnife base class ignores rapid repeat clicks before they reach doClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLevelClickListener2 extends DebouncingOnClickListener {
  final UserLevelActivity_ViewBinding binding;
  final UserLevelActivity activity;

  UserLevelClickListener2(UserLevelActivity_ViewBinding binding, UserLevelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
