/*
 * Routes a click to the anchor information panel's onViewClicked with the view that was clicked. A
 * click arriving while another debounced click is pending is dropped by the base class.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveAnchorInfoSecondClickListener extends DebouncingOnClickListener {
  final LiveAnchorInformation_ViewBinding binding;

  final LiveAnchorInformation target;

  LiveAnchorInfoSecondClickListener(LiveAnchorInformation_ViewBinding binding,
      LiveAnchorInformation target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
