/*
 * Debounced click handler for a further bound view of the cover setup screen, forwarding each
 * accepted click to LiveToSetCoverActivity.onClick, which tells views apart.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置直播封面
 */
class LiveToSetCoverSecondClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity;

  LiveToSetCoverSecondClickListener(com.cybetra.yami.ui.live.view.LiveToSetCoverActivity_ViewBinding binding, com.cybetra.yami.ui.live.view.LiveToSetCoverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Receives only clicks that pass the debounce in the base class, so repeated quick taps reach
   * the activity just once.
   */
  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
