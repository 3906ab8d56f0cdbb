/*
 * Builds and sends two requests for the party PK invite screen. Each method fills a string map,
 * converts it with HttpClientManager.toRequestBody, and subscribes the API call with a callback
 * that takes the reply. removeInvite fetches a live room list for the current user and live type,
 * and sendInviteToRoom posts an invite handled by PartyPkInviteCallback.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PartyPkInviteContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * PartyPk 邀请相关请求的 presenter。
 */
public class PartyPkPresenterImpl extends BasePresenter<PartyPkInviteContract.View2> implements PartyPkInviteContract.Presenter {

    @Override
    public void removeInvite(String liveTypeId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", AuthSession.getUserId());
        hashMap.put("liveTypeId", liveTypeId);
        // Requests page 0 with a page size of 50; no further pages are requested here.
        hashMap.put("pageIndex", "0");
        hashMap.put("pageSize", "50");
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getApiD().getLiveRoomList(requestBody), new com.quatatec.plus.statistic.liveroom.LiveRoomListCallback2(
                this));
    }

    @Override
    public void sendInviteToRoom(String str, String str2, String str3, String str4, String str5) {
        // Arguments map by position: str to customerId, str2 to roomId, str3 to roomName, str4 to
        // invitedRoomId and str5 to duration.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", str);
        hashMap.put("roomId", str2);
        hashMap.put("roomName", str3);
        hashMap.put("invitedRoomId", str4);
        hashMap.put("duration", str5);
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getApiD().sendPartyPkInvite(requestBody), new PartyPkInviteCallback(this));
    }
}
