/*
 * Passes debounced clicks from a second control bound in LiveAnchorInformation to the same
 * onViewClicked handler, with the clicked view as argument to pick the action.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveAnchorInfoSecondClick extends DebouncingOnClickListener {
  final LiveAnchorInformation_ViewBinding binding;

  final LiveAnchorInformation information;

  LiveAnchorInfoSecondClick(LiveAnchorInformation_ViewBinding binding,
      LiveAnchorInformation information) {
    super();
    this.binding = binding;
    this.information = information;
  }

  @Override
  public void doClick(View v) {
    information.onViewClicked(v);
  }
}
