/*
 * Passes each click that gets through ButterKnife's debouncing on to
 * HideAnimaPopupView.onViewClicked with the clicked view; doClick never reads the stored binding.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAnimaClickListener extends DebouncingOnClickListener {
  final HideAnimaPopupView_ViewBinding binding;

  final HideAnimaPopupView view;

  HideAnimaClickListener(HideAnimaPopupView_ViewBinding binding, HideAnimaPopupView paramView) {
    this.binding = binding;
    this.view = paramView;
  }

  @Override
  public void doClick(View paramView) {
    this.view.onViewClicked(paramView);
  }
}
