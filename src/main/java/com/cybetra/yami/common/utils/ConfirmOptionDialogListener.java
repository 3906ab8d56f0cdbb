/*
 * Click handler for DialogUtils.OnConfirmListener rather than OnActionListener: a click dismisses
 * the dialog and then calls that listener's onConfirm.
 */
package com.cybetra.yami.common.utils;

import android.app.AlertDialog;
import android.view.View;

final class ConfirmOptionDialogListener implements View.OnClickListener {
    final AlertDialog dialog;
    final  DialogUtils.OnConfirmListener listener;

    ConfirmOptionDialogListener(android.app.AlertDialog paramAlertDialog, DialogUtils.OnConfirmListener paramOnActionListener) {
        this.dialog = paramAlertDialog;
        this.listener = paramOnActionListener;
    }

    public void onClick(View paramView) {
        // Dismissal precedes the callback; both fields must be non-null at click time.
        this.dialog.dismiss();
        this.listener.onConfirm();
    }
}
