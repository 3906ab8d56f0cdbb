/*
 * Runnable that calls the lobby presenter's onPick with the current customer ID each time it runs.
 */
package com.cybetra.yami.ui.msg.fragment;

import com.cybetra.yami.common.utils.AuthSession;

class RefreshLobbyTask implements Runnable {
    final MessageOrderLobby lobby;

    RefreshLobbyTask(MessageOrderLobby m) {
        this.lobby = m;
    }

    @Override
    public void run() {
        this.lobby.presenter.onPick(AuthSession.getCustomerId());
    }
}
