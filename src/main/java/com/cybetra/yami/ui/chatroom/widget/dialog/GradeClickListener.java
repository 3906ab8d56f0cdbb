/*
 * Selects a price grade as row 3 of updateSelection (the other listeners use 1 for relation, 2 for
 * days and 4 for gifts), shows its gifts, then rechecks the confirm button.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

import com.cybetra.yami.ui.chatroom.model.SellSettingBean;

/**
 * Picks a price grade: marks it selected and shows that grade's gifts.
 */
class GradeClickListener implements View.OnClickListener {
    final SellSettingDialogFragment dialog;
    final int index;
    final SellSettingBean.SellGradeBean item;

    GradeClickListener(SellSettingDialogFragment dialog, int index, SellSettingBean.SellGradeBean item) {
        this.dialog = dialog;
        this.index = index;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.updateSelection(index, 3);
        // Unlike the other rows, no selected flag of its own is set here.
        dialog.showGifts(item);
        dialog.updateConfirmState();
    }
}
