package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Upload button: hands the debounced click and its view to the dialog's onViewClicked.
 */
class ApplyRefundDialogUploadClickListener extends DebouncingOnClickListener {
  final ApplyRefundDialog_ViewBinding binding;
  final ApplyRefundDialog dialog;

  ApplyRefundDialogUploadClickListener(ApplyRefundDialog_ViewBinding binding, ApplyRefundDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
