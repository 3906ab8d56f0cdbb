/*
 * Handles a join started with a room id and bean. On success, if the room is still loaded, it
 * enters the chat room and updates the mic; if the room was unloaded meanwhile, it quits again. On
 * error, while the room is loaded, it syncs the user to statistics and calls showChatRoom again
 * after two seconds on the main thread.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.os.Looper;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRBean;

import io.rong.imlib.RongIMClient;

class RoomJoinCallback implements com.quatatec.plus.statistic.chatroom.ChatRoomManager.JoinCallback {

    final CRBean roomBean;
    final String roomId;
    final ChatRoomMessageController room;

    RoomJoinCallback(ChatRoomMessageController room, String roomId, CRBean roomBean) {
        this.room = room;
        this.roomId = roomId;
        this.roomBean = roomBean;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (room.roomLoaded) {
            AuthSession.syncUserToStatistics();
            // 加入房间失败，2秒后重试
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (room.roomLoaded) {
                    room.showChatRoom(roomBean, false);
                }
            }, 2000);
        }
    }

    @Override
    public void onSuccess(String s) {
        if (room.roomLoaded) {
            room.enterChatRoom(roomId);
            room.onMicUpdate();
        } else {
            // Quits by the bean's roomId rather than the roomId field, and passes no callback, so
            // the result of the quit is not observed.
            room.chatRoomManager.quitRoom(roomBean.roomId, null);
        }
    }
}
