/*
 * Forwards each click that passes DebouncingOnClickListener's repeat-click filter to
 * BanVolPopupView.onViewClicked along with the clicked view.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BanVolPopupViewClickListener extends DebouncingOnClickListener {
  final BanVolPopupView_ViewBinding binding;

  final BanVolPopupView view;

  BanVolPopupViewClickListener(BanVolPopupView_ViewBinding binding, BanVolPopupView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View clickedView) {
    view.onViewClicked(clickedView);
  }
}
