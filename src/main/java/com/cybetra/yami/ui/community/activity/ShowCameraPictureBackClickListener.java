/*
 * Forwards debounced clicks from ShowCameraPictureActivity's back button to onViewClicked, where
 * the img_back id finishes the activity. It holds the binding and the activity it was created
 * with.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowCameraPictureBackClickListener extends DebouncingOnClickListener {
  final ShowCameraPictureActivity_ViewBinding binding;

  final ShowCameraPictureActivity activity;

  ShowCameraPictureBackClickListener(ShowCameraPictureActivity_ViewBinding binding,
      ShowCameraPictureActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick from its onClick and suppresses rapid repeat clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
