/*
 * Click handler that dismisses the held AlertDialog, then reports cancellation through the stored
 * DialogUtils.OnActionListener.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class CancelDialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener listener;

    CancelDialogDismissListener(AlertDialog dialog, DialogUtils.OnActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both fields are dereferenced here, so they must be non-null by the time of a click.
        dialog.dismiss();
        listener.onCancel();
    }
}
