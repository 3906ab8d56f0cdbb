package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

import com.cybetra.yami.ui.chatroom.model.SellSettingBean;

/**
 * Picks a relation tag: keeps it, marks it selected in its row and updates the confirm button.
 */
class RelationClickListener implements View.OnClickListener {
    final SellSettingDialogFragment dialog;
    final SellSettingBean.SellRelationBean item;
    final int index;

    RelationClickListener(SellSettingDialogFragment dialog, SellSettingBean.SellRelationBean item, int index) {
        this.dialog = dialog;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.relation = item;
        dialog.relationSelected = true;
        dialog.updateSelection(index, 1);
        dialog.updateConfirmState();
    }
}
