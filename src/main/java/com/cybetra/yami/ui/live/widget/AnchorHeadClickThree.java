/*
 * Debounced click listener that forwards each accepted click, along with the clicked view, to
 * AnchorHeadView.onViewClicked; ButterKnife drops rapid repeat taps before doClick runs.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorHeadClickThree extends DebouncingOnClickListener {
  final  AnchorHeadView_ViewBinding binding;

  final  AnchorHeadView view;

  AnchorHeadClickThree(AnchorHeadView_ViewBinding binding, AnchorHeadView view) {
      this.binding = binding;
      this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
