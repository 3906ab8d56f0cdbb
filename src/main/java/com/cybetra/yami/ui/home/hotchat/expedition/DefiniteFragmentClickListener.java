/*
 * Sends each click that passes DebouncingOnClickListener's debounce to
 * WealthExpeditionDefiniteFragment.onViewClicked with the clicked view. Binding and fragment are
 * fixed at construction.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DefiniteFragmentClickListener extends DebouncingOnClickListener {
  final WealthExpeditionDefiniteFragment_ViewBinding binding;

  final WealthExpeditionDefiniteFragment fragment;

  DefiniteFragmentClickListener(WealthExpeditionDefiniteFragment_ViewBinding binding,
      WealthExpeditionDefiniteFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
