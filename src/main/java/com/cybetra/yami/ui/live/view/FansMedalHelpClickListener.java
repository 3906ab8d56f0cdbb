/*
 * Butter Knife click listener that turns a debounced click into
 * FansMedalView.onMIconMedalHelpClicked.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansMedalHelpClickListener extends DebouncingOnClickListener {
  final FansMedalView_ViewBinding viewBinding;
  final FansMedalView fansMedalView;

  FansMedalHelpClickListener(FansMedalView_ViewBinding viewBinding, FansMedalView fansMedalView) {
    this.viewBinding = viewBinding;
    this.fansMedalView = fansMedalView;
  }

  /**
   * The clicked view is not forwarded; only the no-argument help handler is called after
   * debouncing.
   */
  @Override
  public void doClick(View view) {
    this.fansMedalView.onMIconMedalHelpClicked();
  }
}
