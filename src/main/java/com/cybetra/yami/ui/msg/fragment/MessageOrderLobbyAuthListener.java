/*
 * Confirm handler for a dialog shown from MessageOrderLobby. If AuthSession reports no bound
 * phone, it shows the bind-phone dialog; otherwise it opens one of two authentication screens
 * chosen by lobbyType. Cancel does nothing.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.content.Intent;

import com.android.framework.res.view.DialogNormalView;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;

class MessageOrderLobbyAuthListener implements DialogNormalView.DialogListener {
    final MessageOrderLobby lobby;
    final int lobbyType;

    MessageOrderLobbyAuthListener(MessageOrderLobby messageOrderLobby, int i) {
        this.lobby = messageOrderLobby;
        this.lobbyType = i;
    }

    @Override
    public void onConfirm() {
        Intent intent;
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(this.lobby.context);
        } else if (this.lobbyType == 0) {
            intent = new Intent(this.lobby.getContext(), UserAuthenticationCardActivity2.class);
            intent.putExtra("params_type", 2);
            this.lobby.startActivity(intent);
        } else {
            intent = new Intent(this.lobby.getContext(), UserAuthenticationActivity.class);
            intent.putExtra("params_refer_url", 1);
            this.lobby.startActivity(intent);
        }
    }

    @Override
    public void onCancel() {

    }
}
