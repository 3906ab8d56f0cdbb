/*
 * Button handler that only dismisses the dialog it was built with, leaving the order detail screen
 * and its data as they are.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final OrderDetailNewActivity activity;

    final Dialog dialog;

    DismissDialogListener(OrderDetailNewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override

    public void onClick(View view) {
        dialog.dismiss();
    }
}
