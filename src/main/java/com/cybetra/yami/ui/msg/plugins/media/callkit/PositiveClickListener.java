/*
 * Confirm-button handler for PromptDialog2: it calls the dialog's onConfirm callback when one is
 * set, then always dismisses the dialog.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.view.View;

class PositiveClickListener implements android.view.View.OnClickListener {

    final PromptDialog2 dialog;

    PositiveClickListener(PromptDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
        dialog.dismiss();
    }
}
