/*
 * Debounced click listener that passes each accepted click straight to MyWalletActivity.onClick,
 * keeping the binding and activity given at construction.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWalletClickListener2 extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;

  final MyWalletActivity activity;

  MyWalletClickListener2(MyWalletActivity_ViewBinding binding, MyWalletActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
