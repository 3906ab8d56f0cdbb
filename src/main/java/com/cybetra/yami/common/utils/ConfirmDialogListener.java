/*
 * Click handler that closes the held AlertDialog and then calls onConfirm on the
 * DialogUtils.OnActionListener supplied when it was built.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmDialogListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    ConfirmDialogListener(AlertDialog paramAlertDialog, DialogUtils.OnActionListener paramOnActionListener) {
        this.dialog = paramAlertDialog;
        this.listener = paramOnActionListener;
    }

    public void onClick(View paramView) {
        // Dismissing first means onConfirm runs after the dialog has been asked to close.
        this.dialog.dismiss();
        this.listener.onConfirm();
    }
}
