package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * The confirm button submits the picked relation, days and gift.
 */
class ConfirmClickListener implements View.OnClickListener {
    final SellSettingDialogFragment dialog;

    ConfirmClickListener(SellSettingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.submitSell();
    }
}
