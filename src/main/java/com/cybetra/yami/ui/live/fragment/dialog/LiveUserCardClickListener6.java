/*
 * Butter Knife debounced click listener that passes each accepted click to
 * LiveUserCardDialogFragment.onViewClicked along with the view, which the fragment uses to tell
 * controls apart.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveUserCardClickListener6 extends DebouncingOnClickListener {
  final LiveUserCardDialogFragment_ViewBinding binding;
  final LiveUserCardDialogFragment fragment;

  LiveUserCardClickListener6(LiveUserCardDialogFragment_ViewBinding binding,
      LiveUserCardDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
