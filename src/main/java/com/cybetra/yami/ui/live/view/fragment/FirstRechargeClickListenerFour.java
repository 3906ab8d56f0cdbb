/*
 * Click listener for the first-recharge dialog that forwards the clicked view to the dialog's
 * onViewClicked handler.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstRechargeClickListenerFour extends DebouncingOnClickListener {
  final FirstRechargeFragmentDialog_ViewBinding binding;
  final FirstRechargeFragmentDialog dialog;

  FirstRechargeClickListenerFour(FirstRechargeFragmentDialog_ViewBinding binding, FirstRechargeFragmentDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Reached only through the debouncing base, which drops repeat clicks that arrive before the
    // next main-loop pass.
    dialog.onViewClicked(view);
  }
}
