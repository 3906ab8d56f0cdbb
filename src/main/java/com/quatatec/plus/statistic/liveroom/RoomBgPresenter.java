/*
 * Issues room background requests. selectBackground fetches the first page of backgrounds of a
 * given type for a room. saveBackground sets a chosen background for the room on behalf of the
 * logged-in customer. Each call builds a string map, turns it into a request body, and subscribes
 * a callback that reports to this presenter's view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.RoomBgContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

public class RoomBgPresenter extends BasePresenter<RoomBgContract.RoomBgView> implements RoomBgContract.Presenter {
    @Override
    public void selectBackground(String str, int i) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("roomId", str);
        hashMap.put("bgType", String.valueOf(i));
        // Page number and size are fixed, so only the first page of 30 is ever asked for.
        hashMap.put("pageNo", "1");
        hashMap.put("pageSize", "30");
        subscribe(HttpClientManager.getApiD().getRoomBackgroundList(HttpClientManager.toRequestBody(hashMap)), new RoomBgListCallback(this));
    }

    @Override
    public void saveBackground(String str, long j) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("roomId", str);
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("bgId", String.valueOf(j));
        subscribe(HttpClientManager.getApiD().setRoomBackground(HttpClientManager.toRequestBody(hashMap)), new RoomBgSetCallback(this));
    }
}
