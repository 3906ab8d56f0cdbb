/*
 * Relays a debounced click from a view bound for the user-info edit screen straight to
 * EditUserInfoActivity.onClick.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoClickListener2 extends DebouncingOnClickListener {
  final EditUserInfoActivity_ViewBinding binding;

  final EditUserInfoActivity activity;

  EditUserInfoClickListener2(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class has already decided the click is not a rapid repeat before this runs; it only
   * forwards the view.
   */
  @Override
  public void doClick(View view) { this.activity.onClick(view);
   }
}
