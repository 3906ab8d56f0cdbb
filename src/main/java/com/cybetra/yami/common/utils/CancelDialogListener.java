/*
 * Click handler pairing one AlertDialog with one OnActionListener: a click closes the dialog and
 * then calls onCancel.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class CancelDialogListener implements View.OnClickListener {
    CancelDialogListener(AlertDialog dialog, DialogUtils.OnActionListener onActionListener) {
        this.dialog = dialog;
        this.listener = onActionListener;
    }

    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    @Override
    public void onClick(View v) {
        // Order matters to callers: dismissal is requested first, cancellation is reported second.
        dialog.dismiss();
        listener.onCancel();
    }
}
