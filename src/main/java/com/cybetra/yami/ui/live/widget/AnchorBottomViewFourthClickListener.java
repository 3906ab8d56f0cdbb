/*
 * Sends a click to AnchorBottomView.onViewClicked with the view that was clicked. The ButterKnife
 * debouncing base drops a click that arrives while another debounced click is pending.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorBottomViewFourthClickListener extends DebouncingOnClickListener {
  final AnchorBottomView_ViewBinding binding;

  final AnchorBottomView target;

  AnchorBottomViewFourthClickListener(AnchorBottomView_ViewBinding binding, AnchorBottomView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
