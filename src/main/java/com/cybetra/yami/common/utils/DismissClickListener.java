/*
 * Closes the held AlertDialog, then calls onConfirm on the held callback, so the dialog is already
 * dismissed when the callback runs.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener callback;

    DismissClickListener(AlertDialog dialog, DialogUtils.OnActionListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
