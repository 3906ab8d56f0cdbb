/*
 * Debounced click listener that forwards each accepted click, along with the clicked view, to
 * LiveFinishView.onViewClicked; ButterKnife drops rapid repeat taps before doClick runs.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveFinishClickThree extends DebouncingOnClickListener {
  final  LiveFinishView_ViewBinding binding;

  final  LiveFinishView view;

  LiveFinishClickThree(LiveFinishView_ViewBinding binding, LiveFinishView view) {
      this.binding = binding;
      this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onViewClicked(v);
  }
}
