package com.cybetra.yami.ui.user.widget;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;

/**
 * Time-change callback bound to an EditBirthDayDialog; a change leaves the dialog unchanged.
 */
class BirthDayDialogCallback implements ISelectTimeCallback {
    final EditBirthDayDialog dialog;

    BirthDayDialogCallback(EditBirthDayDialog birthDayAltDialog) {
        this.dialog = birthDayAltDialog;
    }

    @Override
    public void onTimeSelectChanged() {
    }
}
