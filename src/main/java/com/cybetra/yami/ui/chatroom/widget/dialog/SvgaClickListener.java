package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

/**
 * A tap on the auction result animation closes the dialog.
 */
class SvgaClickListener implements View.OnClickListener {
    final ChatRoomAuctionSuccessDialog dialog;

    SvgaClickListener(ChatRoomAuctionSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
