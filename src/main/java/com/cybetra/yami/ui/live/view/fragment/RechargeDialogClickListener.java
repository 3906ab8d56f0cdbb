/*
 * Debounced click listener for the recharge dialog that passes the clicked view to the fragment's
 * onClick.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeDialogClickListener extends DebouncingOnClickListener {
  final RechargeDialogFragment_ViewBinding binding;
  final RechargeDialogFragment fragment;

  RechargeDialogClickListener(RechargeDialogFragment_ViewBinding binding, RechargeDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debouncing base calls this only after it has blocked other clicks until the
    // next main-loop pass.
    fragment.onClick(view);
  }
}
