/*
 * Click handler for one lobby row that passes the row position and the lobby's publish and
 * customer ids, as strings, to the adapter's button listener.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.view.View;

import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;

class LobbyClickListener implements View.OnClickListener {

    final MsgLobbyAdapter adapter;
    final int position;

    final MsgOrderLobbyBean.Lobby lobby;

    LobbyClickListener(MsgLobbyAdapter adapter, int i, MsgOrderLobbyBean.Lobby lobby) {
        this.adapter = adapter;
        this.position = i;
        this.lobby = lobby;
    }

    /**
     * The adapter's listener is read at click time, so a listener set after binding is still used;
     * if none is set, the click does nothing.
     */
    @Override
    public void onClick(View v) {
        if (adapter.onBtnClickListener != null) {
            adapter.onBtnClickListener.onButtonClick(position, String.valueOf(lobby.publishId), String.valueOf(lobby.customerId));
        }
    }
}
