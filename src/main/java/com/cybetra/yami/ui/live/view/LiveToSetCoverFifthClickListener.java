/*
 * Debounced click handler that passes a tap on one of the cover screen's bound views to
 * LiveToSetCoverActivity.onClick, which picks the action from the view it receives.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置直播封面
 */
class LiveToSetCoverFifthClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity;

  LiveToSetCoverFifthClickListener(com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding, com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only clicks that get through the base class's debounce arrive here, so quick repeated taps do
   * not fire the activity's handler twice.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
