/*
 * Answers the join that RoomStateCallback starts after a room-status check. On success it enters
 * the chat room and refreshes the mic state. On error, if the room is still loaded, it calls
 * showRoomInfo again after two seconds on the main thread.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

class ReconnectCallback implements com.quatatec.plus.statistic.chatroom.ChatRoomManager.JoinCallback {

    final RoomStateCallback parent;

    ReconnectCallback(RoomStateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (!parent.room.roomLoaded) {
            return;
        }
        // 加入房间失败，2秒后重试
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Checked again because the room may have been left during the two-second wait.
            if (parent.room.roomLoaded) {
                parent.room.showRoomInfo(parent.roomBean);
            }
        }, 2000);
    }

    @Override
    public void onSuccess(String s) {
        parent.room.enterChatRoom(parent.roomId);
        parent.room.onMicUpdate();
    }
}
