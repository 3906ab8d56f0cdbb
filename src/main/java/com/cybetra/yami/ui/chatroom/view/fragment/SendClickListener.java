package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * Sending from the resident gift dialog opens the room's gift panel (the room fragment's
 * ON_CHATROOM_GIFT_BOTTOM_ACTION) and closes the dialog.
 */
class SendClickListener implements View.OnClickListener {
    final ResidentGiftDialogFragment fragment;

    SendClickListener(ResidentGiftDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBusUtils.post("ON_CHATROOM_GIFT_BOTTOM_ACTION", 0);
        fragment.dismiss();
    }
}
