package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * Picks a duration tag: keeps its days, marks it selected in its row and updates the confirm
 * button.
 */
class DayClickListener implements View.OnClickListener {
    final SellSettingDialogFragment dialog;
    final int day;
    final int index;

    DayClickListener(SellSettingDialogFragment dialog, int day, int index) {
        this.dialog = dialog;
        this.day = day;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.resDay = day;
        dialog.daySelected = true;
        dialog.updateSelection(index, 2);
        dialog.updateConfirmState();
    }
}
