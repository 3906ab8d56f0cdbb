/*
 * Butter Knife click listener that forwards debounced clicks to StartLiveActivity.onClick.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartLiveBoundClickListener extends DebouncingOnClickListener {
  final StartLiveActivity_ViewBinding viewBinding;
  final StartLiveActivity startLiveActivity;

  StartLiveBoundClickListener(StartLiveActivity_ViewBinding viewBinding, StartLiveActivity startLiveActivity) {
    this.viewBinding = viewBinding;
    this.startLiveActivity = startLiveActivity;
  }

  /**
   * DebouncingOnClickListener drops rapid repeat clicks before calling this; the activity then
   * decides the action from the clicked view.
   */
  @Override
  public void doClick(View view) {
    this.startLiveActivity.onClick(view);
  }
}
