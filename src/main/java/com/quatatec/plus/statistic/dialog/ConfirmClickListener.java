/*
 * Handles the confirm button of NormalDialog. It dismisses the dialog, allowing state loss, and
 * then calls onConfirm on the dialog's listener if one is set.
 */
package com.quatatec.plus.statistic.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final NormalDialog dialog;

    ConfirmClickListener(NormalDialog normalDialog) {
        super();

        dialog = normalDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();

        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
