/*
 * Forwards debounced back-button clicks to ShowCameraVideoActivity.onViewClicked through
 * ButterKnife's DebouncingOnClickListener. It holds the binding and the activity it was created
 * with.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowCameraVideoBackClickListener extends DebouncingOnClickListener {
  final ShowCameraVideoActivity_ViewBinding binding;

  final ShowCameraVideoActivity activity;

  ShowCameraVideoBackClickListener(ShowCameraVideoActivity_ViewBinding binding,
      ShowCameraVideoActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  /**
   * The clicked view is passed on unchanged, so its id alone decides the action.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
