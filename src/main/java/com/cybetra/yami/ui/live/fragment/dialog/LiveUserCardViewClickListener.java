/*
 * Debounced click handler from Butter Knife that ignores quick repeat clicks and passes the rest
 * to LiveUserCardDialogFragment.onViewClicked along with the clicked view.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardViewClickListener extends DebouncingOnClickListener {
  final LiveUserCardDialogFragment_ViewBinding binding;
  final LiveUserCardDialogFragment fragment;

  LiveUserCardViewClickListener(LiveUserCardDialogFragment_ViewBinding binding,
      LiveUserCardDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
