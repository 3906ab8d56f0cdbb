/*
 * Click handler binding one dialog to one OnActionListener: a click closes the dialog, then
 * signals confirmation via onConfirm.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmDialogYesListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    ConfirmDialogYesListener(AlertDialog paramAlertDialog, DialogUtils.OnActionListener paramOnActionListener) {
        this.dialog = paramAlertDialog;
        this.listener = paramOnActionListener;
    }

    public void onClick(View paramView) {
        // The dialog is dismissed before onConfirm, so the callback sees it already closing.
        this.dialog.dismiss();
        this.listener.onConfirm();
    }
}
