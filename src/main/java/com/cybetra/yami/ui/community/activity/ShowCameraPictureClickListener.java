/*
 * Forwards debounced clicks to ShowCameraPictureActivity.onViewClicked, which finishes on
 * img_back, opens EditSpeechActivity with the picture path on tv_next, and ignores other ids.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowCameraPictureClickListener extends DebouncingOnClickListener {
  final ShowCameraPictureActivity_ViewBinding binding;

  final ShowCameraPictureActivity activity;

  ShowCameraPictureClickListener(ShowCameraPictureActivity_ViewBinding binding,
      ShowCameraPictureActivity activity) {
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
