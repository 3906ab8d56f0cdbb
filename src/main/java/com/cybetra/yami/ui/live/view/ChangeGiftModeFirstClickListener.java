/*
 * Debounced click handler that forwards a tap on one of the gift mode popup's bound views to
 * ChangeGiftModePopupView.onViewClicked, which picks the action from the view it is given.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 切换礼物模式
 */
class ChangeGiftModeFirstClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view;

  ChangeGiftModeFirstClickListener(com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding, com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Reached only for clicks that survive the base class's debounce, so fast repeated taps are not
   * forwarded twice.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
