/*
 * Debounced click handler that routes a tap on another bound view of the cover screen to
 * LiveToSetCoverActivity.onClick, where the view passed in decides the action.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置直播封面
 */
class LiveToSetCoverFourthClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity;

  LiveToSetCoverFourthClickListener(com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding, com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only after the base class's debounce check, which keeps rapid double taps from running
   * the activity's click handler twice.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
