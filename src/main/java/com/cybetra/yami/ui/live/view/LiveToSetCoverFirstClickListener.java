/*
 * Debounced click handler for a bound view of the cover setup screen; accepted clicks go to
 * LiveToSetCoverActivity.onClick, which branches on the clicked view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置直播封面
 */
class LiveToSetCoverFirstClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity;

  LiveToSetCoverFirstClickListener(com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding, com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Invoked only for clicks the debouncing base class accepts, so a fast burst of taps is reduced
   * to a single call into the activity.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
