/*
 * Forwards clicks on views bound for the party fragment to the fragment's own onClick. The
 * ButterKnife base class debounces them, so rapid repeat clicks are dropped.
 */
package com.cybetra.yami.ui.main.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainPartyDebouncingClickListener extends DebouncingOnClickListener {
  final MainPartyFragment_ViewBinding binding;
  final MainPartyFragment fragment;
  MainPartyDebouncingClickListener(MainPartyFragment_ViewBinding binding,
      MainPartyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
