/*
 * Sends a game invitation: the room, game type and receiver are packed into a request body and
 * posted to the launch endpoint, with LiveGameStartCallback handling the reply for this presenter.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameLaunchContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 类描述：发送游戏邀请
 */
public class GameInviteSender extends BasePresenter<LiveGameLaunchContract.LiveGameLaunchView> implements LiveGameLaunchContract.LiveGameLaunchPresenter {

    @Override
    public void sendGameLaunch(String roomId, int gameType, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        // The game type is sent as its decimal text, so 3 becomes "3".
        params.put("gameType", gameType + "");
        params.put("receiveId", uid);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().launchGame(body), new LiveGameStartCallback(this));
    }
}
