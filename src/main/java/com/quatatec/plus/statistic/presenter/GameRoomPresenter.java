/*
 * Starts game room requests for the session's customer: creating a room and asking whether it may
 * create one. Both send customerId and gameType as JSON through toRequestBody2 and pass the game
 * type to the callback, which uses it to label the created room or to report the privilege for
 * that type.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract.GameRoomContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class GameRoomPresenter extends BasePresenter<GameRoomContract.View> {

    public void createRoom(int gameType) {
        HashMap<String,Object> params = new HashMap<>(4);
        params.put("customerId",AuthSession.getCustomerId());
        params.put("gameType",gameType);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().createGameRoom(body),
                new CreateRoomCallback(this,gameType));
    }

    public void queryCreatePrivilege(int gameType){
        HashMap<String,Object> params = new HashMap<>(2);
        // The customer id comes from the session, so no caller argument is needed for it.
        params.put("customerId",AuthSession.getCustomerId());
        params.put("gameType",gameType);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().queryCreatePrivilege(body),
                new PrivilegeCallback(this,gameType));
    }

}
