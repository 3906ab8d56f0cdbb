/*
 * Relays a debounced click from a finish-with-refund dialog view to the dialog's onViewClicked.
 * The dialog branches on the view it receives.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishWithRefundDialogClickListener extends DebouncingOnClickListener {
  final FinishWithRefundDialog_ViewBinding binding;
  final FinishWithRefundDialog dialog;

  FinishWithRefundDialogClickListener(FinishWithRefundDialog_ViewBinding binding, FinishWithRefundDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
