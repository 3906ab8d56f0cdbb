/*
 * Sends clicks that pass DebouncingOnClickListener's repeat-click filter on to
 * BanLivePopupView.onViewClicked, passing along the view that was clicked.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BanLivePopupViewClickListener3 extends DebouncingOnClickListener {
  final BanLivePopupView_ViewBinding binding;

  final BanLivePopupView view;

  BanLivePopupViewClickListener3(BanLivePopupView_ViewBinding binding, BanLivePopupView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View clickedView) {
    view.onViewClicked(clickedView);
  }
}
