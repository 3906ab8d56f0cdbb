/*
 * Answers a game launch in a live room by posting the room, game type, launch id and the user's
 * choice to replyGameLaunch; GameLaunchResultCallback tells the view when it is done.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveSwitchContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.RequestBody;

public class GameLaunchPresenter extends BasePresenter<LiveSwitchContract.LiveSwitchView> implements LiveSwitchContract.LiveSwitchPresenter {

    public GameLaunchPresenter() {
    }

    @Override
    public void switchLiveRoom(String roomId, int gameType, String launchId, boolean agree, boolean over, boolean ignore) {
        HashMap param = new HashMap<>();
        param.put("roomId", roomId);
        param.put("gameType", "" + gameType);
        param.put("launchId", launchId);
        // accept is left out entirely when ignore is true, and the ignore key carries over, not
        // ignore. Example: agree=true, over=false, ignore=true sends roomId, gameType, launchId
        // and ignore=false.
        if (!ignore) {
            param.put("accept", agree);
        }
        param.put("ignore", over);

        // The map holds Boolean values next to strings and goes through toRequestBody2 rather than
        // toRequestBody.
        RequestBody body = HttpClientManager.toRequestBody2(param);
        subscribe(HttpClientManager.getApiD().replyGameLaunch(body), new GameLaunchResultCallback(this));
    }
}
