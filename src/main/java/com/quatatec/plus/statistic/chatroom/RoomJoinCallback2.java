/*
 * Handles the result of the join that ChatRoomPresenter.startLive begins. On success it registers
 * the presenter, marks it joined, loads balloon and noble-wear data, and posts the system notice
 * and topic when they are non-empty. It then restarts the auto-scroll tick. On failure, while the
 * live is still started, it reruns startLive after 2000 ms.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.LiveToStartBean;

import io.rong.imlib.RongIMClient;

class RoomJoinCallback2 implements ChatRoomManager.JoinCallback {
    final ChatRoomPresenter presenter;
    final LiveToStartBean roomInfo;

    RoomJoinCallback2(ChatRoomPresenter presenterArg, LiveToStartBean infoArg) {
        presenter = presenterArg;
        roomInfo = infoArg;
    }

    @Override
    public void onSuccess(String roomId) {
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.addListener(presenter);
        presenter.giftBalloonManager.getBalloonInfoData();
        presenter.joined = true;
        presenter.messageDispatcher.requestNobleWear();
        if (!TextUtils.isEmpty(roomInfo.systemNotice)) {
            presenter.messageDispatcher.sendSystemNotice(roomInfo.systemNotice);
        }
        if (!TextUtils.isEmpty(roomInfo.roomTopic)) {
            presenter.messageDispatcher.sendTopic(roomInfo.roomTopic);
        }

        // Removing any pending what 1 first keeps a single tick chain when several joins succeed.
        presenter.scrollHandler.removeMessages(1);
        presenter.scrollHandler.sendEmptyMessageDelayed(1, presenter.refreshInterval);
    }

    @Override
    public void onError(RongIMClient.ErrorCode error) {
        if (presenter.started) {
            AuthSession.syncUserToStatistics();
            // retry joining the room after a short delay while the live is still running
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // started is checked again because reset may have cleared it during the 2000 ms
                // delay.
                if (presenter.started) presenter.startLive(roomInfo);
            }, 2000L);
        }
    }
}
