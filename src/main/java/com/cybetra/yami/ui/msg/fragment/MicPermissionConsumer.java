/*
 * Receives the granted flag of a microphone permission request. When granted, it asks the lobby's
 * presenter to confirm the stored room for the signed-in customer; otherwise it shows a toast
 * saying the microphone permission is off.
 */
package com.cybetra.yami.ui.msg.fragment;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;

import io.reactivex.functions.Consumer;

class MicPermissionConsumer implements Consumer<Boolean> {
    final MessageOrderLobby lobby;
    final String roomId;

    MicPermissionConsumer(MessageOrderLobby m, String str) {
        this.lobby = m;
        this.roomId = str;
    }

    @Override
    public void accept(Boolean bool) throws Exception {
        if (bool.booleanValue()) {
            this.lobby.presenter.onConfirm(this.roomId, AuthSession.getCustomerId());
        } else {
            ToastUtils.showToast("麦克风权限未开启，功能暂时无法使用");
        }
    }
}
