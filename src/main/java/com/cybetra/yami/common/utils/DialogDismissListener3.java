/*
 * Handles a click by disposing the shared DialogUtils.countdownDisposable, calling the listener's
 * onCancel, then dismissing the dialog, in that order.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class DialogDismissListener3 implements View.OnClickListener {
    final DialogUtils.OnActionListener callback;
    final AlertDialog dialog;

    DialogDismissListener3(DialogUtils.OnActionListener onActionListener, AlertDialog alertDialog) {
        this.callback = onActionListener;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.countdownDisposable.dispose();
        this.callback.onCancel();
        this.dialog.dismiss();
    }
}
