/*
 * Polls the room-status API every 12 seconds. start stores the room id and schedules the first
 * poll after 300 ms on RoomStatusHandler, each poll posts the stored id, and stop cancels the
 * pending poll. It is not a singleton, so each owner runs its own loop.
 */
package com.cybetra.yami.ui.live.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import okhttp3.RequestBody;

public class RoomStatusManager {
    Handler handler = new RoomStatusHandler(this, Looper.getMainLooper());
    private LifecycleSubscriber httpClient = new LifecycleSubscriber();
    private String roomId;

    final void sendRoomStatus() {
        // The poll is skipped while ImUserState holds no room id, but the timer keeps ticking and
        // sending resumes once one is set.
        if (TextUtils.isEmpty(ImUserState.roomId)) {
            return;
        }
        final HashMap hashMap = new HashMap();
        hashMap.put("roomId", roomId);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        httpClient.bindLifecycle(HttpClientManager.getApiD().roomStatus(requestBody), new RoomStatusCallback(this));
    }

    public void start(String roomId) {
        this.roomId = roomId;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 300);
    }

    public void stop() {
        handler.removeMessages(1);
    }
}
