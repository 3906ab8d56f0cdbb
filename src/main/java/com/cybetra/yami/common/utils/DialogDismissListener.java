/*
 * Click listener that only dismisses the dialog it was built with, for wiring a close button to
 * that dialog.
 */
package com.cybetra.yami.common.utils;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener  implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
