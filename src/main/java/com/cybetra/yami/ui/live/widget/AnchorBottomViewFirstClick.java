/*
 * Passes each debounced click on a view bound in AnchorBottomView to that view's onViewClicked,
 * handing over the clicked view so one handler can serve several controls.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorBottomViewFirstClick extends DebouncingOnClickListener {
  final AnchorBottomView_ViewBinding binding;

  final AnchorBottomView view;

  AnchorBottomViewFirstClick(AnchorBottomView_ViewBinding binding, AnchorBottomView view) {
    super();
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
