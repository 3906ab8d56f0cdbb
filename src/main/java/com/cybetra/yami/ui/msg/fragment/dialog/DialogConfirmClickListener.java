/*
 * Confirm-button click handler: it only forwards to the dialog's listener, if set, and does not
 * dismiss the dialog itself.
 */
package com.cybetra.yami.ui.msg.fragment.dialog;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final MatchSettingDialog dialog;

    DialogConfirmClickListener(MatchSettingDialog c) {
        this.dialog = c;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onConfirm();
        }
    }
}
