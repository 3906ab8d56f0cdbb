/*
 * Butter Knife click listener that forwards debounced clicks to FansMedalView.onViewClicked.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FansMedalClickListener extends DebouncingOnClickListener {
  final FansMedalView_ViewBinding viewBinding;
  final FansMedalView fansMedalView;

  FansMedalClickListener(FansMedalView_ViewBinding viewBinding, FansMedalView fansMedalView) {
    this.viewBinding = viewBinding;
    this.fansMedalView = fansMedalView;
  }

  /**
   * DebouncingOnClickListener drops rapid repeat clicks before calling this; the clicked view is
   * passed through unchanged.
   */
  @Override
  public void doClick(View view) {
    this.fansMedalView.onViewClicked(view);
  }
}
