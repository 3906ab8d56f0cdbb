/*
 * Handles the reply to the addFocus request sent by FocusRequester.pushFocus for one room. On
 * success with needPush equal to 1 it sends a subscribe message for the room code, and on error it
 * toasts the server message. Both paths destroy the requester's shared httpClient subscriber.
 */
package com.cybetra.yami.ui.live.utils;

import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.FocusBean;

class FocusCallback extends HttpCallback<FocusBean> {

    final FocusRequester owner;
    final String roomCode;

    FocusCallback(FocusRequester owner, String roomCode) {
        this.owner = owner;
        this.roomCode = roomCode;
    }

    @Override
    protected void onSuccess(FocusBean res) {
        if (res != null && res.getNeedPush() == 1) {
            ImMessageSender.sendSubscribeIfNeeded("1", roomCode);
        }
        owner.httpClient.onDestroy();
    }

    @Override
    protected void onError(String msg, int code) {
        ToastUtils.showToast(msg);
        owner.httpClient.onDestroy();
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onFailure(String msg) {

    }

    @Override
    public void onFinish() {

    }
}
