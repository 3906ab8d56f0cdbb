/*
 * Debounced click listener made from the operate fragment's ButterKnife binding and the fragment.
 * Each click the base class lets through goes to the fragment's onViewClicked with the clicked
 * view.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OperateFirstClickListener extends DebouncingOnClickListener {
  final WealthExpeditionOperateFragment_ViewBinding binding;
  final WealthExpeditionOperateFragment fragment;

  OperateFirstClickListener(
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
