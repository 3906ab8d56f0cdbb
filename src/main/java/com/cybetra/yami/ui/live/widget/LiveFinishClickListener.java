/*
 * Passes each debounced click on a view bound in LiveFinishView to its onViewClicked, with the
 * clicked view so the handler can tell which control fired.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveFinishClickListener extends DebouncingOnClickListener {
  final LiveFinishView_ViewBinding binding;

  final LiveFinishView view;

  LiveFinishClickListener(LiveFinishView_ViewBinding binding, LiveFinishView view) {
    super();
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
