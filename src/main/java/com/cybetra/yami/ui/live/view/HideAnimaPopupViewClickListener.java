/*
 * Debounced click listener that the binding attaches to the cancel view. Each accepted click goes
 * to HideAnimaPopupView.onViewClicked, whose switch on the view id picks the action.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideAnimaPopupViewClickListener extends DebouncingOnClickListener {
  final HideAnimaPopupView_ViewBinding binding;
  final HideAnimaPopupView target;

  HideAnimaPopupViewClickListener(HideAnimaPopupView_ViewBinding binding, HideAnimaPopupView hideAnimaPopupView) {
    this.binding = binding;
    this.target = hideAnimaPopupView;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
