/*
 * Relays a click accepted by ButterKnife's debouncing base class to UserEditActivity.onViewClicked
 * with the tapped view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditClickListener2 extends DebouncingOnClickListener {
  final UserEditActivity_ViewBinding binding;

  final UserEditActivity activity;

  UserEditClickListener2(UserEditActivity_ViewBinding binding, UserEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only the activity is called; the stored binding takes no part in the click.
   */
  @Override
  public void doClick(View view) { this.activity.onViewClicked(view);
   }
}
