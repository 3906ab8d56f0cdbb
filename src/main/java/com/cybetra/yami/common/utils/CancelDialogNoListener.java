/*
 * Click handler that dismisses its dialog and then notifies the stored OnActionListener through
 * onCancel.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class CancelDialogNoListener implements View.OnClickListener {
    CancelDialogNoListener(AlertDialog dialog, DialogUtils.OnActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    @Override
    public void onClick(View v) {
        // Dismiss comes first, so onCancel runs after the dialog has been told to close.
        dialog.dismiss();
        listener.onCancel();
    }
}
