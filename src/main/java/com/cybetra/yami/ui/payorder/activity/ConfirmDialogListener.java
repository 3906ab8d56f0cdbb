/*
 * Handles a confirm button on an order detail dialog: it closes the dialog, then passes the text
 * captured at construction to the presenter's loadOrderMessage.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener {
    final OrderDetailNewActivity activity;

    final Dialog dialog;

    /**
     * Passed unchanged to loadOrderMessage on every click.
     */
    final String text;

    ConfirmDialogListener(OrderDetailNewActivity activity, Dialog dialog, String str) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = str;
    }

    @Override

    public void onClick(View view) {
        // The dialog is dismissed first, so it closes whatever loadOrderMessage then does.
        dialog.dismiss();
        activity.presenter.loadOrderMessage(text);
    }
}
