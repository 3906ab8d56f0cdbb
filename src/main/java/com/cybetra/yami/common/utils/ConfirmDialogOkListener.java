/*
 * Click handler that dismisses its AlertDialog, then reports a positive choice through onConfirm
 * on the stored OnActionListener.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmDialogOkListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    ConfirmDialogOkListener(AlertDialog paramAlertDialog, DialogUtils.OnActionListener paramOnActionListener) {
        this.dialog = paramAlertDialog;
        this.listener = paramOnActionListener;
    }

    public void onClick(View paramView) {
        // Both fields are dereferenced without checks, so neither may be null when clicked.
        this.dialog.dismiss();
        this.listener.onConfirm();
    }
}
