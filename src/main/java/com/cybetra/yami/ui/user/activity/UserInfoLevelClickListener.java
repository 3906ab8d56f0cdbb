/*
 * Hands clicks on a bound view to UserInfoLevelActivity.onViewClick; the debouncing base class
 * ignores a second click that comes before the first has settled.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoLevelClickListener extends DebouncingOnClickListener {
  final UserInfoLevelActivity_ViewBinding binding;
  final UserInfoLevelActivity activity;

  UserInfoLevelClickListener(UserInfoLevelActivity_ViewBinding binding, UserInfoLevelActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
