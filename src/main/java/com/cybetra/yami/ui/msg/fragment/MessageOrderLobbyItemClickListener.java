/*
 * Handles a button press on a lobby item. A press that repeats within 500 ms is ignored; otherwise
 * the item's first string becomes the lobby's orderId, and the presenter checks identity using the
 * current user id and customer id.
 */
package com.cybetra.yami.ui.msg.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.msg.adapter.MsgLobbyAdapter;

class MessageOrderLobbyItemClickListener implements MsgLobbyAdapter.OnButtonClickListener {
    final MessageOrderLobby lobby;

    MessageOrderLobbyItemClickListener(MessageOrderLobby messageOrderLobby) {
        this.lobby = messageOrderLobby;
    }

    @Override
    public void onButtonClick(int i, String str, String str2) {
        if (!CommonUtils.isRepeatedWithin(500L)) {
            this.lobby.orderId = str;
            AuthSession.getCurrentUser();
            this.lobby.presenter.checkIdentity(AuthSession.getUserId(), AuthSession.getCustomerId());
        }
    }
}
