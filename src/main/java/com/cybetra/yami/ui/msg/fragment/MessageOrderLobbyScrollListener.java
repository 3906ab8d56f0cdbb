/*
 * Links the lobby's refreshing to scrolling. When the list comes to rest (state 0, idle), it sets
 * refreshing and sends message 1 to refreshHandler. Any other state clears refreshing and removes
 * pending message-1 messages, so refresh messages only go out while the list is still.
 */
package com.cybetra.yami.ui.msg.fragment;

import androidx.recyclerview.widget.RecyclerView;

class MessageOrderLobbyScrollListener extends RecyclerView.OnScrollListener {
    final MessageOrderLobby lobby;

    MessageOrderLobbyScrollListener(MessageOrderLobby messageOrderLobby) {
        this.lobby = messageOrderLobby;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        if (i == 0) {
            this.lobby.refreshing = true;
            this.lobby.refreshHandler.sendEmptyMessage(1);
            return;
        }
        this.lobby.refreshing = false;
        this.lobby.refreshHandler.removeMessages(1);
    }
}
