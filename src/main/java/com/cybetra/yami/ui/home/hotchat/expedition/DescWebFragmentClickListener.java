/*
 * Relays debounced clicks to WealthExpeditionDescWebFragment.onViewClicked, passing the clicked
 * view unchanged. It keeps the binding and fragment it was given at construction.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DescWebFragmentClickListener extends DebouncingOnClickListener {
  final WealthExpeditionDescWebFragment_ViewBinding binding;

  final WealthExpeditionDescWebFragment fragment;

  DescWebFragmentClickListener(WealthExpeditionDescWebFragment_ViewBinding binding,
      WealthExpeditionDescWebFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
