package com.quatatec.plus.statistic.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;

import java.util.concurrent.TimeUnit;

import rx.Observable;

class LiveRoomCallback implements ChatRoomManager.ResultCallback {
    final ImChatPresenter presenter;
    final CurrentLiveInfoBean liveInfo;
    final String imRoomId;

    LiveRoomCallback(ImChatPresenter presenter, CurrentLiveInfoBean liveInfo, String imRoomId) {
        this.presenter = presenter;
        this.liveInfo = liveInfo;
        this.imRoomId = imRoomId;
    }

    @Override
    public void onError() {
        if (this.presenter.roomReady) {
            // retry switching to the room after a short delay
            final CurrentLiveInfoBean liveInfo = this.liveInfo;
            // Observable.timer with no scheduler fires on RxJava's computation thread, so the retry
            // is posted to the main looper.
            Observable.timer(5, TimeUnit.SECONDS).subscribe(l -> new Handler(Looper.getMainLooper()).post(() -> {
                // Checked again: the room may have been left during the wait.
                if (presenter.roomReady) {
                    presenter.switchRoom(liveInfo);
                }
            }));
        }
    }

    @Override
    public void onSuccess() {
        // The IM room is joined only after the room switch reports success. The join callback
        // keeps this object to reach the presenter, liveInfo and imRoomId.
        this.presenter.roomManager.joinRoom(this.liveInfo.roomId, 50, new ChatJoinCallback(this));
        this.presenter.roomManager.registerMessageListener();
    }
}
