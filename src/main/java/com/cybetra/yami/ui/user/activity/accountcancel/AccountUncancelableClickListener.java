/*
 * Passes close-button clicks to AccountUncancelableActivity.onViewClicked using ButterKnife's
 * debouncing listener, so quick repeated taps are ignored; the binding reference is only stored.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountUncancelableClickListener extends DebouncingOnClickListener {
  final AccountUncancelableActivity_ViewBinding binding;

  final AccountUncancelableActivity target;

  AccountUncancelableClickListener(AccountUncancelableActivity_ViewBinding binding,
      AccountUncancelableActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
