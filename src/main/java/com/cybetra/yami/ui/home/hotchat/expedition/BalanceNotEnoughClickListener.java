/*
 * Forwards each click that gets past DebouncingOnClickListener's debounce to
 * BalanceNotEnoughFragment.onViewClicked with the same view. The binding and fragment are set once
 * at construction.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 *
 * 余额不足页面
 *
 */
class BalanceNotEnoughClickListener extends DebouncingOnClickListener {
  final BalanceNotEnoughFragment_ViewBinding binding;

  final BalanceNotEnoughFragment fragment;

  BalanceNotEnoughClickListener(BalanceNotEnoughFragment_ViewBinding binding,
      BalanceNotEnoughFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
