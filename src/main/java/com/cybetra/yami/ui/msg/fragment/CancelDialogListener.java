/*
 * Handles the buttons of the match-setting dialog shown over the message order lobby. Confirming
 * dismisses the dialog and opens the order settings screen; cancelling does nothing here.
 */
package com.cybetra.yami.ui.msg.fragment;

import com.android.framework.res.view.DialogNormalView;
import com.cybetra.yami.ui.msg.fragment.dialog.MatchSettingDialog;
import com.cybetra.yami.ui.payorder.activity.OrderSettingNewActivity;

class CancelDialogListener implements DialogNormalView.DialogListener {
    final MessageOrderLobby lobby;
    final MatchSettingDialog dialog;

    CancelDialogListener(MessageOrderLobby m, MatchSettingDialog c) {
        this.lobby = m;
        this.dialog = c;
    }

    @Override
    public void onConfirm() {
        // Dismisses with state loss allowed, so this does not throw if the host has already saved
        // its state.
        this.dialog.dismissAllowingStateLoss();
        this.lobby.openActivity(OrderSettingNewActivity.class);
    }

    @Override
    public void onCancel() {
    }
}
