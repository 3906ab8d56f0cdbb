/*
 * Delivers a debounced click on the apply-refund dialog's close control to the dialog's
 * onViewClicked. The clicked view is passed so the dialog can pick the action.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRefundDialogCloseClickListener extends DebouncingOnClickListener {
  final ApplyRefundDialog_ViewBinding binding;
  final ApplyRefundDialog dialog;

  ApplyRefundDialogCloseClickListener(ApplyRefundDialog_ViewBinding binding, ApplyRefundDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
