/*
 * Sends each click from a bound view to UserLevelActivity.onViewClicked; ButterKnife's debouncing
 * base class drops repeated clicks that arrive in quick succession.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserLevelClickListener extends DebouncingOnClickListener {
  final UserLevelActivity_ViewBinding binding;
  final UserLevelActivity activity;

  UserLevelClickListener(UserLevelActivity_ViewBinding binding, UserLevelActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
