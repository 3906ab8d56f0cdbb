/*
 * Debounced click handler for another bound view of the gift mode popup; each accepted click goes
 * to ChangeGiftModePopupView.onViewClicked, where the view passed in selects the mode.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 切换礼物模式
 */
class ChangeGiftModeFourthClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view;

  ChangeGiftModeFourthClickListener(com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding, com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Only clicks accepted by the debouncing base class arrive here, which keeps rapid double taps
   * from switching twice.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
