package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

import com.cybetra.yami.ui.chatroom.model.SellSettingBean;

/**
 * Picks a gift: keeps it, marks it selected in the gift row and updates the confirm button.
 */
class GiftClickListener implements View.OnClickListener {
    final SellSettingDialogFragment dialog;
    final SellSettingBean.SellGiftBean gift;
    final int index;

    GiftClickListener(SellSettingDialogFragment dialog, SellSettingBean.SellGiftBean gift, int index) {
        this.dialog = dialog;
        this.gift = gift;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.gift = gift;
        dialog.giftSelected = true;
        dialog.updateSelection(index, 4);
        dialog.updateConfirmState();
    }
}
