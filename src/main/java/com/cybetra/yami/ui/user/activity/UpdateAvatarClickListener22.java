/*
 * Sends each debounced click on its bound avatar-screen view to UpdateAvatarActivity.onViewClicked
 * with that view.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateAvatarClickListener22 extends DebouncingOnClickListener {
  final UpdateAvatarActivity_ViewBinding binding;

  final UpdateAvatarActivity activity;

  UpdateAvatarClickListener22(UpdateAvatarActivity_ViewBinding binding, UpdateAvatarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class filters rapid repeat taps before this point, so it only forwards the click.
   */
  @Override
  public void doClick(View view) { this.activity.onViewClicked(view);
   }
}
