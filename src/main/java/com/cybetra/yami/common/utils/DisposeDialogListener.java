/*
 * Click handler that reports confirmation, then disposes the shared countdown subscription held in
 * DialogUtils if one exists, and finally closes the dialog.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class DisposeDialogListener implements View.OnClickListener {
  DisposeDialogListener(DialogUtils.OnActionListener paramOnActionListener, AlertDialog paramAlertDialog) {
      this.listener = paramOnActionListener;
      this.dialog = paramAlertDialog;
  }
  
  final DialogUtils.OnActionListener listener;
  
  final AlertDialog dialog;
  
  public void onClick(View paramView) {
    // onConfirm runs while the countdown may still be active, before it is disposed.
    this.listener.onConfirm();
    if (DialogUtils.countdownDisposable != null) {
      DialogUtils.countdownDisposable.dispose();
    }
    this.dialog.dismiss();
  }
}
