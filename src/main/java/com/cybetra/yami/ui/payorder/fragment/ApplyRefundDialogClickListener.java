/*
 * Sends a debounced click from an apply-refund dialog view to the dialog's shared onViewClicked
 * handler. That handler decides what to do from the view it is given.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyRefundDialogClickListener extends DebouncingOnClickListener {
  final ApplyRefundDialog_ViewBinding binding;
  final ApplyRefundDialog dialog;

  ApplyRefundDialogClickListener(ApplyRefundDialog_ViewBinding binding, ApplyRefundDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
