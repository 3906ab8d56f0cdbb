/*
 * Debounced click listener made from the expedition fragment's ButterKnife binding and the
 * fragment. Each click the base class lets through goes to the fragment's onViewClicked with the
 * clicked view.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WealthExpeditionFragmentFirstClickListener extends DebouncingOnClickListener {
  final WealthExpeditionFragment_ViewBinding binding;
  final WealthExpeditionFragment fragment;

  WealthExpeditionFragmentFirstClickListener(
      WealthExpeditionFragment_ViewBinding binding, WealthExpeditionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
