/*
 * Handles the result of joining a chat room for ImChatPresenter. On failure it syncs the user and
 * retries showing the room two seconds later. On success it finishes entry if the presenter is
 * still ready, and otherwise leaves the room it just joined. Each step checks roomReady again,
 * since that flag can change while the call is in flight.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;

import io.rong.imlib.RongIMClient;

class RoomJoinCallback3 implements ChatRoomManager.JoinCallback {

    final ImChatPresenter liveRoom;
    final boolean isFirstEntry;
    final String userId;
    final CurrentLiveInfoBean roomInfo;

    RoomJoinCallback3(ImChatPresenter presenter, boolean isFirstEntry, String userId, CurrentLiveInfoBean roomInfo) {
        this.liveRoom = presenter;
        this.isFirstEntry = isFirstEntry;
        this.userId = userId;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // Failures are ignored once the presenter is no longer ready.
        if (this.liveRoom.roomReady) {
            AuthSession.syncUserToStatistics();
            // retry showing the room after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Checked again when the delayed task runs, because the room may have been closed
                // during the two seconds.
                if (this.liveRoom.roomReady) {
                    this.liveRoom.showLiveInfo(this.roomInfo, false);
                }
            }, 2000L);
        }
    }

    @Override
    public void onSuccess(String str) {
        if (this.liveRoom.roomReady) {
            if (!this.isFirstEntry) {
                // Reads attentionStatus from the presenter's own roomInfo, not the captured one; a
                // value of 1 marks the anchor as followed. This is skipped on first entry.
                this.liveRoom.giftQueue.setAnchorFollowed(this.liveRoom.roomInfo.attentionStatus == 1);
            }
            this.liveRoom.onEnterRoomSuccess(this.userId);
            return;
        }
        // The join succeeded but the presenter is no longer ready, so the room is quit again with
        // no callback.
        this.liveRoom.roomManager.quitRoom(this.roomInfo.roomId, null);
    }
}
