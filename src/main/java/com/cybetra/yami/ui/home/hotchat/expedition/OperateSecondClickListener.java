/*
 * Debounced click listener for a view in the operate fragment's binding. Each click that gets past
 * the debounce is sent to the fragment's onViewClicked with the view that was clicked.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperateSecondClickListener extends DebouncingOnClickListener {
  final WealthExpeditionOperateFragment_ViewBinding binding;
  final WealthExpeditionOperateFragment fragment;

  OperateSecondClickListener(
      WealthExpeditionOperateFragment_ViewBinding binding,
      WealthExpeditionOperateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
