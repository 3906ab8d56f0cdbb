package com.cybetra.yami.ui.user.widget;

import com.quatatec.plus.statistic.listener.VoidCallback;

/**
 * Callback bound to an EditBirthDayDialog; call() leaves the dialog unchanged.
 */
class BirthDayDialogCallback implements VoidCallback {
    final EditBirthDayDialog dialog;

    BirthDayDialogCallback(EditBirthDayDialog birthDayAltDialog) {
        this.dialog = birthDayAltDialog;
    }

    @Override // com.quatatec.plus.statistic.callback3.VoidCallback
    public void call() {
    }
}
