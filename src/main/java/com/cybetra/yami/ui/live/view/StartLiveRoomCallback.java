/*
 * Runs after the room title check. On success it posts a room-exit event, stops with a toast while
 * PlaybackState.playingId is positive, and posts a game-room exit event when it is exactly zero.
 * It then requests the audio recording permission and starts the live broadcast only if it is
 * granted. On failure it shows a toast about the title.
 */
package com.cybetra.yami.ui.live.view;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.PlaybackState;
import com.quatatec.plus.statistic.util5.ToastUtils;

class StartLiveRoomCallback implements CheckTextCallback {

    final StartLiveActivity activity;

     StartLiveRoomCallback(StartLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // This event is posted before the game check, so it goes out even when the start is then
        // refused.
        EventBusUtils.post("ON_USER_EXIT_ROOM", true);
        int gameState = PlaybackState.playingId;
        if (gameState > 0) {
            ToastUtils.showToast("你正在游戏中,无法跳转房间");
            return;
        }
        // A negative playingId skips both the toast and this event and goes straight to the
        // permission request.
        if (gameState == 0) {
            EventBusUtils.post("ON_USER_EXIT_GAME_ROOM", "1");
        }
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions)
                .subscribe(aBoolean -> {
                    // A denial does not start the broadcast; a message with code 3 is sent
                    // instead.
                    if (aBoolean) {
                        activity.startLive();
                    } else {
                        EventBusUtils.sendMessage(3, "双鱼需要获您的录音权限");
                    }
                });
    }

    @Override
    public void onFailure(int i, String s, String s1) {
        ToastUtils.showToast("标题不合法~");
    }
}
