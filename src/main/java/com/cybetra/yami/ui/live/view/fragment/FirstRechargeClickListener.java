/*
 * Click listener for the first-recharge dialog. It hands the clicked view to the dialog's
 * onViewClicked.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstRechargeClickListener extends DebouncingOnClickListener {
  final FirstRechargeFragmentDialog_ViewBinding binding;
  final FirstRechargeFragmentDialog dialog;

  FirstRechargeClickListener(FirstRechargeFragmentDialog_ViewBinding binding, FirstRechargeFragmentDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debouncing base calls this after it has blocked further clicks until the next
    // main-loop pass.
    dialog.onViewClicked(view);
  }
}
