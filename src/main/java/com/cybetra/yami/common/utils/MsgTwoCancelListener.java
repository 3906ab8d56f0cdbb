/*
 * Dismisses the dialog before telling the listener, so onCancel runs with the dialog already
 * closed. With a null listener the button only closes the dialog.
 */
package com.cybetra.yami.common.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Left button of the two-button message dialog: closes it and cancels.
 */
final class MsgTwoCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogUtils.OnActionListener listener;

    MsgTwoCancelListener(Dialog dialog, DialogUtils.OnActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }
}
