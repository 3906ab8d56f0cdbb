/*
 * Debounced click listener made from the rank fragment's ButterKnife binding and the fragment.
 * Each click the base class lets through goes to the fragment's onViewClicked with the clicked
 * view.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankClickListener extends DebouncingOnClickListener {
  final WealthExpeditionRankFragment_ViewBinding binding;
  final WealthExpeditionRankFragment fragment;

  RankClickListener(
      WealthExpeditionRankFragment_ViewBinding binding, WealthExpeditionRankFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
