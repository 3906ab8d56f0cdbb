/*
 * Handles the reply to a room-creation request from CreateSLRoomDialogFragment. A reply with a
 * room id shows a success toast, opens HotChatRoomActivity for that room, posts a hall-list
 * refresh event and closes the dialog.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.text.TextUtils;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;

class CreateRoomCallback extends HttpCallback {
    final CreateSLRoomDialogFragment fragment;

    CreateRoomCallback(CreateSLRoomDialogFragment createSLRoomDialogFragment) {
        this.fragment = createSLRoomDialogFragment;
    }

    @Override
    protected void onSuccess(Object data) {
        handleRoomCreated((String) data);
    }

    protected void handleRoomCreated(String roomId) {
        // A null or empty id leaves the dialog open and shows nothing.
        if (!TextUtils.isEmpty(roomId)) {
            ToastUtils.show("闪聊房间创建成功!");
            HotChatRoomActivity.start(this.fragment.context, 0, roomId);
            EventBusUtils.post("EVENT_REFRESH_HALL_ROOM_LIST", "");
            this.fragment.dismiss();
        }
    }

    @Override
    protected void onError(String msg, int code) {
        // Error code 65023 replaces this dialog with CreateSLRoomUnableDialogFragment; every other
        // code only shows the server message as a toast.
        if (code == 65023) {
            CreateSLRoomUnableDialogFragment.newInstance().show(this.fragment.mFragmentManager, "");
            this.fragment.dismiss();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    public void onComplete() {
    }
}
