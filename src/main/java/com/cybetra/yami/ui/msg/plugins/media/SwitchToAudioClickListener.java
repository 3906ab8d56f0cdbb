/*
 * Passes each click that DebouncingOnClickListener lets through to the target's
 * onSwitchToAudioClick, with the clicked view unchanged.
 */
package com.cybetra.yami.ui.msg.plugins.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the video call's button to VideoUI.onSwitchToAudioClick.
 */
class SwitchToAudioClickListener extends DebouncingOnClickListener {
  final VideoUI_ViewBinding binding;

  final VideoUI target;

  SwitchToAudioClickListener(VideoUI_ViewBinding binding, VideoUI target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // The base class calls doClick only for accepted clicks, so rapid repeat taps reach the
    // handler once.
    target.onSwitchToAudioClick(view);
  }
}
