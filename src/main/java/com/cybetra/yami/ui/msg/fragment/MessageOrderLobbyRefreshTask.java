/*
 * Runnable that resets the lobby to its empty state. It clears the adapter's lobbies and redraws
 * the list, makes the empty layout visible if it is not already, and sets the empty text to
 * emptyHint only when the text differs.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.util.Log;
import android.view.View;

class MessageOrderLobbyRefreshTask implements Runnable {
    final MessageOrderLobby lobby;

    MessageOrderLobbyRefreshTask(MessageOrderLobby messageOrderLobby) {
        this.lobby = messageOrderLobby;
    }

    @Override
    public void run() {
        this.lobby.adapter.clearLobbies();
        this.lobby.adapter.notifyDataSetChanged();
        if (!(this.lobby.mLLEmptyView == null || this.lobby.mLLEmptyView.getVisibility() == View.VISIBLE)) {
            Log.i("MessageOrderLobby.class", "view_show");
            this.lobby.mLLEmptyView.setVisibility(View.VISIBLE);
        }
        // emptyHint must not be null here, because equals is called on it.
        if (this.lobby.mTxtEmptyView != null && !this.lobby.emptyHint.equals(this.lobby.mTxtEmptyView.getText().toString())) {
            this.lobby.mTxtEmptyView.setText(this.lobby.emptyHint);
            Log.i("MessageOrderLobby.class", "text_show");
        }
    }
}
