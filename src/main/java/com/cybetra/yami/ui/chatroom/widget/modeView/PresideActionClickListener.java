package com.cybetra.yami.ui.chatroom.widget.modeView;

import android.view.View;

/**
 * The auction mode's the host's preside button (seat 1 during an auction). What it sends is shown nowhere (no request of the host's auction steps is in the tree), so a tap sends nothing.
 */
class PresideActionClickListener implements View.OnClickListener {
    final ChatRoomAuctionModeView modeView;

    PresideActionClickListener(ChatRoomAuctionModeView modeView) {
        this.modeView = modeView;
    }

    @Override
    public void onClick(View v) {
    }
}
