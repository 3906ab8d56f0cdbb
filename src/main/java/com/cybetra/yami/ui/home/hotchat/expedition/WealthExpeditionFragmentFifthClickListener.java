/*
 * Debounced click listener for a view in the expedition fragment's binding. Each click that gets
 * past the debounce is sent to the fragment's onViewClicked with the view that was clicked.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WealthExpeditionFragmentFifthClickListener extends DebouncingOnClickListener {
  final WealthExpeditionFragment_ViewBinding binding;
  final WealthExpeditionFragment fragment;

  WealthExpeditionFragmentFifthClickListener(
      WealthExpeditionFragment_ViewBinding binding, WealthExpeditionFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
