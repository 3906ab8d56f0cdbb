/*
 * Click listener that dismisses the dialog given at construction whenever its view is clicked.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog dailog) {
        this.dialog = dailog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

}
