/*
 * Forwards a debounced click on the apply-refund dialog's submit control to the dialog's
 * onViewClicked. The dialog handles submission from there, using the clicked view to identify it.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRefundDialogSubmitClickListener extends DebouncingOnClickListener {
  final ApplyRefundDialog_ViewBinding binding;
  final ApplyRefundDialog dialog;

  ApplyRefundDialogSubmitClickListener(ApplyRefundDialog_ViewBinding binding, ApplyRefundDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
