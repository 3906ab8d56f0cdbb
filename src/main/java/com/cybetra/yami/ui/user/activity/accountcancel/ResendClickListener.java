/*
 * Routes resend-link clicks to GetAccountCancelCodeActivity.onViewClicked, whose tv_get_code case
 * still checks resendEnabled; ButterKnife's debouncing base drops rapid repeat taps.
 */
package com.cybetra.yami.ui.user.activity.accountcancel;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendClickListener extends DebouncingOnClickListener {
  final GetAccountCancelCodeActivity_ViewBinding binding;

  final GetAccountCancelCodeActivity target;

  ResendClickListener(GetAccountCancelCodeActivity_ViewBinding binding,
      GetAccountCancelCodeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
