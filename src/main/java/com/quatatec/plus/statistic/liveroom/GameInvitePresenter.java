/*
 * Sends the two game-invite requests for the live game view: joinGame posts to acceptGame and
 * startGame posts to launchGame, and each has its own callback. Both build the same three string
 * fields, so the server tells them apart only by endpoint.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class GameInvitePresenter extends BasePresenter<LiveGameContract.LiveGameView> implements LiveGameContract.LiveGamePresenter {

    public GameInvitePresenter() {
    }

    @Override
    public void joinGame(String gameId, int gameType, String userId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("roomId", gameId);
        // gameType is sent as a string, so 3 becomes "3"; the gameId argument is sent under the
        // key roomId.
        param.put("gameType", "" + gameType);
        param.put("receiveId", userId);

        RequestBody body = HttpClientManager.toRequestBody(param);
        subscribe(HttpClientManager.getApiD().acceptGame(body), new GameAcceptCallback(this));
    }

    @Override
    public void startGame(String gameId, int gameType, String userId) {
        HashMap<String, String> param = new HashMap<>();
        param.put("roomId", gameId);
        param.put("gameType", "" + gameType);
        param.put("receiveId", userId);

        RequestBody body = HttpClientManager.toRequestBody(param);
        subscribe(HttpClientManager.getApiD().launchGame(body), new GameLaunchCallback(this));
    }
}
