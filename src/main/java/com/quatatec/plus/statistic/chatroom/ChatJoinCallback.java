/*
 * Receives the outcome of the IM chat-room join that LiveRoomCallback.onSuccess starts. On success
 * it sends the follow reminder, then reports entry with the owner's imRoomId. On error, while the
 * presenter's roomReady flag is set, it schedules a switchRoom retry three seconds later on the
 * main thread.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;

import io.rong.imlib.RongIMClient;

class ChatJoinCallback implements ChatRoomManager.JoinCallback {
    final LiveRoomCallback owner;

    ChatJoinCallback(LiveRoomCallback liveRoom) {
        this.owner = liveRoom;
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        if (this.owner.presenter.roomReady) {
            // retry switching to the room after a short delay
            final Handler handler = new Handler(Looper.getMainLooper());
            final CurrentLiveInfoBean liveInfo = this.owner.liveInfo;
            handler.postDelayed(() -> {
                // Checked again because roomReady may be cleared during the three-second wait.
                if (this.owner.presenter.roomReady) {
                    this.owner.presenter.switchRoom(liveInfo);
                }
            }, 3000);
        }
    }

    @Override
    public void onSuccess(String targetId) {
        // The follow reminder starts only once the IM join has succeeded.
        this.owner.presenter.giftQueue.sendAttentionTip();
        this.owner.presenter.onEnterRoomSuccess(this.owner.imRoomId);
    }
}
