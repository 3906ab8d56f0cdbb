package com.cybetra.yami.ui.chatroom.widget.modeView;

import android.view.View;

/**
 * The auction mode's the room's best-hunter badge. The hunter list it opens exists nowhere in the tree (only its row adapter), so a tap opens nothing.
 */
class RoomBestHunterClickListener implements View.OnClickListener {
    final ChatRoomAuctionModeView modeView;

    RoomBestHunterClickListener(ChatRoomAuctionModeView modeView) {
        this.modeView = modeView;
    }

    @Override
    public void onClick(View v) {
    }
}
