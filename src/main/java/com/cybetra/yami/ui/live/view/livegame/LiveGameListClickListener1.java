/*
 * Click listener built with a binding and a LiveGameListDialogFragment; ButterKnife's debouncing
 * base class ignores rapid repeat clicks, and each accepted click passes the view to the
 * fragment's onClick.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGameListClickListener1 extends DebouncingOnClickListener {
  final LiveGameListDialogFragment_ViewBinding binding;
  final LiveGameListDialogFragment fragment;

  LiveGameListClickListener1(LiveGameListDialogFragment_ViewBinding binding,
      LiveGameListDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, so the fragment's single onClick has to tell the views
    // apart.
    fragment.onClick(view);
  }
}
