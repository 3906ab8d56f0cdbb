/*
 * Issues room-related HTTP requests for the logged-in customer through LifecycleSubscriber.
 * requestIfExpired goes on only when at least ten whole minutes have passed since lastRequestTime
 * and a customer id exists; requestGift then sends checkFollow with a FollowCheckCallback.
 * pushFocus posts addFocus on the same httpClient, which FocusCallback destroys afterward.
 * sendRequest reuses or lazily creates httpClient, whereas requestRoomData uses a throwaway
 * subscriber of its own.
 */
package com.cybetra.yami.ui.live.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class FocusRequester {

    /**
     * Shared by requestGift, pushFocus and sendRequest; requestGift replaces it on each call, and
     * pushFocus needs it already created by one of the other two.
     */
    LifecycleSubscriber httpClient;

    public void requestIfExpired(long lastRequestTime, String roomCode, Activity activity) {
        // Elapsed seconds, truncated by integer division: 599,999 ms gives 599 s and 599/60 = 9,
        // so the check below returns, while 600,000 ms gives 10 and proceeds. A lastRequestTime in
        // the future gives a negative value and also returns.
        long time = TimeUtils.getNowMills() - lastRequestTime;
        time = time / 1000;
        if (time <= 0 && time/60 >= 10) {
            return;
        }
        if (time/60 < 10) {
            return;
        }
        if(AuthSession.hasCustomerId()) {
            requestGift(roomCode, activity);
        }
    }

    private void requestGift(String roomCode, Activity activity) {
        if (!AuthSession.hasCustomerId()) {
            return;
        }
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }
        if (TextUtils.isEmpty(roomCode)) {
            return;
        }
        httpClient = new LifecycleSubscriber();
        String customerId = TextUtils.isEmpty(AuthSession.getCustomerId()) ? "" : AuthSession.getCustomerId();
        String roomId = TextUtils.isEmpty(roomCode) ? "" : roomCode;
        // Room code and activity go to FollowCheckCallback along with this requester; the last
        // argument 1 is passed unchanged to checkFollow.
        httpClient.bindLifecycle(ApiClient.getApiF().checkFollow(roomId,customerId,1), new FollowCheckCallback(this,activity,roomCode));
    }

    /**
     * Precondition: httpClient must already exist. The fixed "1", the session's customer id and
     * the room code go to addFocus.
     */
    final void pushFocus(String roomCode) {
        httpClient.bindLifecycle(ApiClient.getApiF().addFocus("1", AuthSession.getCustomerId(),roomCode), new FocusCallback(this, roomCode));
    }


    /**
     * The body carries roomId, the session's customerId and type; the caller's callback receives
     * the reportRoomAction result, and httpClient is kept for later calls.
     */
    public void sendRequest(String roomId, String type, HttpCallback callback) {
        if (httpClient == null) {
            httpClient = new LifecycleSubscriber();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("type", type);
        RequestBody requestBody = ApiClient.toRequestBody(params);
        httpClient.bindLifecycle(ApiClient.getApiD().reportRoomAction(requestBody), callback);
    }

    public void requestRoomData(String roomId,int type) {
        /**
         * RequestCallback中，onStart实现了subscriber.onDestroy()操作
         */
        LifecycleSubscriber subscriber = new LifecycleSubscriber();
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUid", AuthSession.getUserId());
        params.put("loginCustomerId", AuthSession.getCustomerId());
        params.put("roomId", roomId);
        RequestBody requestBody = ApiClient.toRequestBody(params);
        // A type of 1 selects getRoomData and any other value selects getOtherRoomData; both get
        // the same loginUid, loginCustomerId and roomId body.
        subscriber.bindLifecycle(
                type == 1 ? ApiClient.getApiD().getRoomData(requestBody) : ApiClient.getApiD().getOtherRoomData(requestBody),
                new RequestCallback(this,subscriber));
    }
}
