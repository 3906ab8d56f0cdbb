/*
 * Forwards continue-button clicks to AccountCancelActivity.onViewClicked through ButterKnife's
 * debouncing listener, which drops rapid repeated clicks; the binding reference is only stored.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountCancelClickListener extends DebouncingOnClickListener {
  final AccountCancelActivity_ViewBinding binding;

  final AccountCancelActivity target;

  AccountCancelClickListener(AccountCancelActivity_ViewBinding binding, AccountCancelActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
