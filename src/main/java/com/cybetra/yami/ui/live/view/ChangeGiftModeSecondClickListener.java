/*
 * Debounced click handler that sends a tap on a further bound view to
 * ChangeGiftModePopupView.onViewClicked, where the clicked view determines which gift mode
 * applies.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 切换礼物模式
 */
class ChangeGiftModeSecondClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view;

  ChangeGiftModeSecondClickListener(com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding, com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Invoked only after the base class's debounce check, so a quick burst of taps produces one
   * forwarded click.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
