/*
 * Manages room members through the fourth API by loading the room's users and user cards and by
 * muting or unmuting a user. Each method builds a string map of form fields, converts it with
 * HttpClientManager.toRequestBody and subscribes a callback that reports to this presenter's view.
 * After a successful mute, ShutupCallback2 also sends a chat room message.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.RoomUserContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RoomUserPresenter2 extends BasePresenter<RoomUserContract.RoomUserView> implements RoomUserContract.Presenter {

    @Override
    public void loadRoomUsers(String roomId) {
        Map<String,String> params = new HashMap<>();
        params.put("roomId",roomId);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // The room user list reply is handled by UserCardCallback.
        subscribe(HttpClientManager.getApiD().getRoomUsers(requestBody), new UserCardCallback(this));
    }

    @Override
    public void loadUserCards(String roomId) {
        Map<String,String> params = new HashMap<>();
        params.put("roomId",roomId);
        // The card list, mute and unmute requests all send roomType 2, while loadRoomUsers sends
        // only the room id.
        params.put("roomType","2");
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getUserCardList(requestBody),new UserCardListCallback3(this));
    }

    @Override
    public void shutupUser(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, String state, String minute, String loginManageLevel) {
        Map<String,String> params = new HashMap<>();
        params.put("viewUid",viewUid);
        params.put("viewCustomerId",viewCustomerId);
        params.put("loginUid",loginUid);
        params.put("loginCustomerId",loginCustomerId);
        params.put("roomId",roomId);
        params.put("state",state);
        params.put("minute",minute);
        params.put("loginManageLevel",loginManageLevel);
        params.put("roomType","2");
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // viewCustomerId and state are passed on so the callback can name the muted user and pick
        // the message type from state.
        subscribe(HttpClientManager.getApiD().shutupUser(requestBody),new ShutupCallback2(this,viewCustomerId,state));
    }

    @Override
    public void unshutupUser(String customerId, String customerId2, String customerId3, String customerId4, String roomId, String state) {
        Map<String,String> params = new HashMap<>();
        params.put("viewUid",customerId);
        params.put("viewCustomerId",customerId2);
        params.put("loginUid",customerId3);
        params.put("loginCustomerId",customerId4);
        params.put("roomId",roomId);
        params.put("state",state);
        params.put("roomType","2");
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        // A successful unmute goes to MicRefreshCallback rather than ShutupCallback2, so this path
        // sends no mute chat message.
        subscribe(HttpClientManager.getApiD().unshutupUser(requestBody), new MicRefreshCallback(this));
    }
}
