/*
 * Debounced click handler that sends a tap on one more bound view of the cover screen to
 * LiveToSetCoverActivity.onClick, where the clicked view selects the behaviour.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置直播封面
 */
class LiveToSetCoverThirdClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity;

  LiveToSetCoverThirdClickListener(com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding, com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for clicks let through by the debouncing base class, so fast repeated taps produce
   * one forwarded click.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
