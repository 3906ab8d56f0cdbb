/*
 * Lazily created singleton that debounces balloon requests: scheduleBalloon posts a delayed
 * message to BalloonHandler on the main looper, which clears busy and calls requestBalloon, whose
 * BalloonCallback broadcasts the result to the room. While busy is set, further schedule calls are
 * dropped, so at most one delayed message is pending.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 完成气球信息;
 */
public class GiftBalloonManager {

    private static volatile GiftBalloonManager instance;

    private Handler handler;
    private LifecycleSubscriber httpClient;
    /**
     * Set by scheduleBalloon and cleared only by BalloonHandler when the delayed message fires.
     */
    boolean busy;

    public static GiftBalloonManager getInstance() {
        if (instance == null) {
            synchronized (GiftBalloonManager.class) {
                if (instance == null) {
                    instance = new GiftBalloonManager();
                }
            }
        }
        return instance;
    }

    private GiftBalloonManager() {
        handler = new BalloonHandler(this, Looper.getMainLooper());
        httpClient = new LifecycleSubscriber();
    }

    public void cancelRequests() {
        if (httpClient != null) {
            httpClient.onDestroy();
        }
        // After cancellation requestBalloon creates a fresh subscriber, so the manager stays
        // usable.
        httpClient = null;
    }

    /**
     * 延时申请发送气球;
     * @param roomId 房间id
     */
    public void scheduleBalloon(String roomId) {
        if (busy) {
            return;
        }
        handler.removeMessages(1);
        busy = true;
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = roomId;
        // Fires after 2000 ms; the room id of the first call in a busy period is the one
        // requested.
        handler.sendMessageDelayed(msg, 2000);
    }

    final void requestBalloon(String roomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        if (httpClient == null) {
            httpClient = new LifecycleSubscriber();
        }
        httpClient.bindLifecycle(
                HttpClientManager.getApiD().getGiftBalloon(body),
                new BalloonCallback(this, roomId)
        );
    }

}
