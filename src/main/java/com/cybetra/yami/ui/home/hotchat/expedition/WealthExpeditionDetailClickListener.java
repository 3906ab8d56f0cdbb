/*
 * Debounced click listener made from the detail fragment's ButterKnife binding and the fragment.
 * Each click the base class lets through goes to the fragment's onViewClicked, with the clicked
 * view as its argument.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WealthExpeditionDetailClickListener extends DebouncingOnClickListener {
  final WealthExpeditionDetailFragment_ViewBinding binding;
  final WealthExpeditionDetailFragment fragment;

  WealthExpeditionDetailClickListener(
      WealthExpeditionDetailFragment_ViewBinding binding,
      WealthExpeditionDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
