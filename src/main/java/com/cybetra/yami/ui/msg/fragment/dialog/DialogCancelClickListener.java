/*
 * Cancel-button click handler for the match-setting dialog: it dismisses the dialog first, then
 * notifies the dialog's listener if one is set.
 */
package com.cybetra.yami.ui.msg.fragment.dialog;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final MatchSettingDialog dialog;

    DialogCancelClickListener(MatchSettingDialog c) {
        this.dialog = c;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancel();
        }
    }
}
