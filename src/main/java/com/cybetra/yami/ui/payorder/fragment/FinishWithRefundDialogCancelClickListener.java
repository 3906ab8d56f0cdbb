/*
 * Passes a debounced click on the finish-with-refund dialog's cancel control to the dialog's
 * onViewClicked. The view goes along so the dialog can choose the matching action.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishWithRefundDialogCancelClickListener extends DebouncingOnClickListener {
  final FinishWithRefundDialog_ViewBinding binding;
  final FinishWithRefundDialog dialog;

  FinishWithRefundDialogCancelClickListener(FinishWithRefundDialog_ViewBinding binding,
      FinishWithRefundDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
