/*
 * Routes clicks on the bottom dialog's cancel view to CommonBottomDialog.onCancel, which dismisses
 * it. The debouncing base class drops quick repeat clicks.
 */
package com.cybetra.yami.common.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final CommonBottomDialog_ViewBinding binding;

  final CommonBottomDialog dialog;

  CancelClickListener(CommonBottomDialog_ViewBinding binding,
      CommonBottomDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.onCancel();
  }
}
