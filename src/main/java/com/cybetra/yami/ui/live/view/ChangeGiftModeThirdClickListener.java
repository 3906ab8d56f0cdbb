/*
 * Debounced click handler for one more bound view of the gift mode popup, delegating to
 * ChangeGiftModePopupView.onViewClicked, which branches on the view it receives.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 切换礼物模式
 */
class ChangeGiftModeThirdClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view;

  ChangeGiftModeThirdClickListener(com.cybetra.yami.ui.live.view.ChangeGiftModePopupView_ViewBinding binding, com.cybetra.yami.ui.live.view.ChangeGiftModePopupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Receives only clicks that pass the debounce in the base class, so repeated fast taps do not
   * trigger the popup again.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
