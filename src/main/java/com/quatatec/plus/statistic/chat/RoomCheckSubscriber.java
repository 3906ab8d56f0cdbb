/*
 * Decides what follows a room check for entering a chat room. Without a password, a passing check
 * enters the room and any other status opens the password dialog. With a password, a passing check
 * enters through that dialog, while a failing one marks the password wrong in the open dialog.
 * Failures and server errors are toasted, and a null result does nothing.
 */
package com.quatatec.plus.statistic.chat;

import android.app.Activity;
import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CheckStatusBean;
import com.cybetra.yami.ui.live.view.SetPwDialog;

class RoomCheckSubscriber extends HttpCallback<CheckStatusBean> {
    final ChatListPresenter owner;

    final String roomPassword;

    final String roomId;

    final String targetUid;

    final SetPwDialog dialog;

    RoomCheckSubscriber(ChatListPresenter owner, String roomPassword, String roomId, String targetUid, SetPwDialog dialog) {
        this.owner = owner;
        this.roomPassword = roomPassword;
        this.roomId = roomId;
        this.targetUid = targetUid;
        this.dialog = dialog;
    }

    @Override
    public void onBegin() {
    }

    @Override
    protected void onSuccess(CheckStatusBean data) {
        if (data != null) {
            // For example, roomPassword null with checkStatus "1" calls enterRoom(null, roomId),
            // and any other status asks for a password for targetUid.
            if (TextUtils.isEmpty(roomPassword)) {
                if (TextUtils.equals("1", data.checkStatus)) {
                    owner.enterRoom(null, roomId);
                } else {
                    owner.showPasswordDialog(targetUid, roomId);
                }
            } else {
                if (data != null) {
                    if (TextUtils.equals("1", data.checkStatus)) {
                        owner.enterRoom(dialog, roomId);
                    } else {
                        Activity activity = owner.getActivity();
                        // The wrong-password hint is shown only while the activity exists and the
                        // dialog is still showing; otherwise the status is dropped.
                        if (activity != null) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.showWrongPassword();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onServerError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onFinish() {
    }
}
