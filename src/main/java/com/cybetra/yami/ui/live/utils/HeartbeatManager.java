/*
 * Lazily created singleton that keeps a 12-second heartbeat going for the current room. start
 * schedules the first tick on the main-thread HeartbeatHandler. Each tick posts customerId and
 * roomId to the heartbeat API through a LifecycleSubscriber, and stop cancels the pending tick.
 */
package com.cybetra.yami.ui.live.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import okhttp3.RequestBody;

public class HeartbeatManager {
    private static volatile HeartbeatManager instance;
    /**
     * Package-visible because HeartbeatHandler reschedules itself through it. Message code 1 is
     * the only code used.
     */
    Handler handler = new HeartbeatHandler(this, Looper.getMainLooper());
    private LifecycleSubscriber httpClient = new LifecycleSubscriber();
    private long lastUpdateTime;

    private HeartbeatManager() {
    }

    public static HeartbeatManager getInstance() {
        if (instance == null) {
            synchronized (HeartbeatManager.class) {
                if (instance == null) {
                    instance = new HeartbeatManager();
                }
            }
        }
        return instance;
    }

    public void sendHeartbeat() {
        HashMap hashMap = new HashMap();
        // ImUserState is read at send time, so each tick carries whichever anchor and room are
        // current then.
        hashMap.put("customerId", (ImUserState.getCurrentAnchorInfo() != null ? ImUserState.getCurrentAnchorInfo().getCustomerId() : ""));
        hashMap.put("roomId", ImUserState.roomId);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        httpClient.bindLifecycle(HttpClientManager.getApiD().heartbeat(requestBody), new HeartbeatCallback(this));
    }

    public void start() {
        // Removing first means repeated start calls leave only one pending tick, and the first
        // heartbeat goes out after 100 ms.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 100);
    }

    public void stop() {
        handler.removeMessages(1);
    }

}
