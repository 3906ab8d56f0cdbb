/*
 * Routes a debounced tap on a ban-volume popup view into the popup's common onViewClicked handler.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BanVolClickTwo extends DebouncingOnClickListener {
  final BanVolPopupView_ViewBinding binding;
  final BanVolPopupView target;

  BanVolClickTwo(BanVolPopupView_ViewBinding banVolPopupView_ViewBinding,
      BanVolPopupView banVolPopupView) {
    this.binding = banVolPopupView_ViewBinding;
    this.target = banVolPopupView;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered by the base class; only the surviving click reaches the
    // popup.
    this.target.onViewClicked(view);
  }
}
