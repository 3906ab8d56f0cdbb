/*
 * Passes each click that ButterKnife's debouncing base lets through to
 * RicheRankFragment.onViewClick, which tells controls apart by the view it receives.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RicheRankClickListener extends DebouncingOnClickListener {

  final RicheRankFragment_ViewBinding binding;
  final RicheRankFragment fragment;

  RicheRankClickListener(RicheRankFragment_ViewBinding binding, RicheRankFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onViewClick(v);
  }
}
