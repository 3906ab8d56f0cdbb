/*
 * Closes the held AlertDialog, then calls onConfirm on the held callback; both references are set
 * once in the constructor and never replaced.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogUtils.OnActionListener callback;

    PositiveClickListener(AlertDialog dialog, DialogUtils.OnActionListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onConfirm();
    }
}
