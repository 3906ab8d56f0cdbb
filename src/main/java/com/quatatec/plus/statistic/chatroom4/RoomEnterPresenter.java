/*
 * Sends an enter-room request whenever the room view reports a result. It builds string form
 * fields from the room data plus the session's customer id and nickname, then subscribes a
 * RoomEnterCallback that keeps the requested count.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.quatatec.plus.statistic.chatroom.callback.ChatRoomCallbacks.ResultCallback;
import com.quatatec.plus.statistic.chatroom.callback.ChatRoomCallbacks.RoomCallback;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RoomEnterPresenter extends BasePresenter<RoomCallback> implements ResultCallback {


    @Override
    public void onResult(String mediaCode, String channelName, int nums, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", mediaCode);
        params.put("roomName", channelName);
        params.put("customerId", AuthSession.getCustomerId());
        // Numbers are sent as strings, so nums 3 and type 1 become count "3" and roomType "1".
        params.put("count", "" + nums);
        params.put("roomType", "" + type);
        params.put("nickName", AuthSession.getNickName());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().enterRoom(body), new RoomEnterCallback(this, nums));
    }

}
