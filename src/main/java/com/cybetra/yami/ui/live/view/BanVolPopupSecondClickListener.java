/*
 * Debounced click handler for a second bound view of the mute popup; it also forwards to
 * BanVolPopupView.onViewClicked, which decides the action from the clicked view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 禁言弹窗
 */
class BanVolPopupSecondClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.BanVolPopupView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.BanVolPopupView view;

  BanVolPopupSecondClickListener(com.cybetra.yami.ui.live.view.BanVolPopupView_ViewBinding binding, com.cybetra.yami.ui.live.view.BanVolPopupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Called only for clicks that pass the base class's debounce, so a burst of taps yields a single
   * forwarded click.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
