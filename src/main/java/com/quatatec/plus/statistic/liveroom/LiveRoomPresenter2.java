/*
 * Loads the user list of a live room for the game view and sends game start requests.
 * sendGameMessages posts JSON to getLiveUsers, with LiveUserListCallback2 handling the reply.
 * requestGameStart posts form fields to launchGame, with LiveGameLaunchCallback handling the
 * reply.
 */
package com.quatatec.plus.statistic.liveroom;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract2.LiveGameUserContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveRoomPresenter2 extends BasePresenter<LiveGameUserContract.LiveGameUserView> implements LiveGameUserContract.LiveGameUserPresenter {

    public LiveRoomPresenter2() {
    }

    @Override
    public void sendGameMessages(String liveId, String... platformId) {
        JSONObject object = new JSONObject();
        object.put("roomId", liveId);
        // Only the first optional argument is used as roomType, and with none the key is absent.
        // Example: ("88") gives {"roomId":"88"}, and ("88","2","9") gives
        // {"roomId":"88","roomType":"2"}.
        if (platformId.length > 0) {
            object.put("roomType", platformId[0]);
        }
        // The JSON body with a UTF-8 charset is built here directly instead of through
        // HttpClientManager.toRequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());

        Logger2.info("body=" + object.toJSONString());
        subscribe(HttpClientManager.getApiD().getLiveUsers(requestBody), new LiveUserListCallback2(this));
    }

    @Override
    public void requestGameStart(String roomId, int gameType, String userId) {
        // These are the same fields and endpoint as GameInvitePresenter.startGame, but the reply
        // goes to LiveGameLaunchCallback.
        HashMap<String, String> param = new HashMap<>();
        param.put("roomId", roomId);
        param.put("gameType", "" + gameType);
        param.put("receiveId", userId);

        RequestBody body = HttpClientManager.toRequestBody(param);
        subscribe(HttpClientManager.getApiD().launchGame(body), new LiveGameLaunchCallback(this));
    }
}
