/*
 * Debounced click listener that forwards each accepted click to
 * UserBindPhoneActivity.onViewClicked, keeping references to the binding and activity it was built
 * with.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserBindPhoneClickListener extends DebouncingOnClickListener {
  final UserBindPhoneActivity_ViewBinding binding;

  final UserBindPhoneActivity activity;

  UserBindPhoneClickListener(UserBindPhoneActivity_ViewBinding binding,
      UserBindPhoneActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
