/*
 * Debounced click handler that passes a click on a bound view straight to
 * BanVolPopupView.onViewClicked, which tells the popup's controls apart by the view it receives.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 禁言弹窗
 */
class BanVolPopupFirstClickListener extends DebouncingOnClickListener {
  final com.cybetra.yami.ui.live.view.BanVolPopupView_ViewBinding binding;
  final com.cybetra.yami.ui.live.view.BanVolPopupView view;

  BanVolPopupFirstClickListener(com.cybetra.yami.ui.live.view.BanVolPopupView_ViewBinding binding, com.cybetra.yami.ui.live.view.BanVolPopupView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Runs only for clicks that the debouncing base class lets through, so quick repeat taps do not
   * reach the popup twice.
   */
  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
