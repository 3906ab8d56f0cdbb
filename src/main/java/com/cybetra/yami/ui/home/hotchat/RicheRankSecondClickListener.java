/*
 * Routes clicks the same way as the other rank listener: a click the debouncing base does not drop
 * reaches RicheRankFragment.onViewClick with the clicked view.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RicheRankSecondClickListener extends DebouncingOnClickListener {

  final RicheRankFragment_ViewBinding binding;
  final RicheRankFragment fragment;

  RicheRankSecondClickListener(RicheRankFragment_ViewBinding binding, RicheRankFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClick(v);
  }
}
