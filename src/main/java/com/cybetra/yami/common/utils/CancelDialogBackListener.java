/*
 * Click handler that closes its AlertDialog and then calls onCancel on the
 * DialogUtils.OnActionListener given at construction.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class CancelDialogBackListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    CancelDialogBackListener(AlertDialog dialog, DialogUtils.OnActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback, so it is already closing when onCancel
        // runs.
        dialog.dismiss();
        listener.onCancel();
    }
}
