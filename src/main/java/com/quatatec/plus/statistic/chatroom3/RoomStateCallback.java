/*
 * Handles a room-status check. On success it joins the bean's room, using the message limit for
 * roomId and a ReconnectCallback, and then registers the message listener. On error, while the
 * room is loaded, it waits five seconds on an Rx timer and then calls showRoomInfo again on the
 * main thread.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.ui.chatroom.model.CRBean;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import rx.Observable;

class RoomStateCallback implements com.quatatec.plus.statistic.chatroom.ChatRoomManager.ResultCallback {

    final CRBean roomBean;
    final String roomId;
    final ChatRoomMessageController room;

    RoomStateCallback(ChatRoomMessageController room, String roomId, CRBean roomBean) {
        this.room = room;
        this.roomId = roomId;
        this.roomBean = roomBean;
    }

    @Override
    public void onSuccess() {
        // The message limit for roomId is passed to joinRoom as its room-type argument.
        int roomType = room.getMessageLimit(roomId);
        room.chatRoomManager.joinRoom(roomBean.roomId, roomType, new ReconnectCallback(this));
        room.chatRoomManager.registerMessageListener();
    }

    @Override
    public void onError() {
        if (!room.roomLoaded) {
            return;
        }
        // 自动加入房间如果失败 5S后再次检查一下状态
        Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong -> new Handler(Looper.getMainLooper()).post(() -> {
            // Checked again: the room may have been left during the wait.
            if (room.roomLoaded) {
                room.showRoomInfo(roomBean);
            }
        }));
    }
}
