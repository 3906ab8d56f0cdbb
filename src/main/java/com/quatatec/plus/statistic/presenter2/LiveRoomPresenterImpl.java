/*
 * Loads paged room lists for the room view. Live rooms of one type go through
 * LiveRoomListCallback, and the user's collected rooms go through ChatCollectCallback. The two
 * requests build separate bodies with different identity keys and page sizes.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.quatatec.plus.statistic.home2.LiveRoomContract;

public class LiveRoomPresenterImpl extends BasePresenter<LiveRoomContract.LiveRoomView> implements LiveRoomContract.LiveRoomPresenter {
    /**
     * Page size for live rooms only; collected rooms use a fixed size of 10.
     */
    public final int pageSize = 40;

    @Override
    public void loadLiveRooms(boolean refresh, String liveTypeId, int pageIndex) {
        HashMap map = new HashMap<>();
        map.put("uid", AuthSession.getUserId());
        map.put("liveTypeId", liveTypeId);
        // Numbers are sent as text, so page index 2 becomes "2".
        map.put("pageIndex", "" + pageIndex);
        map.put("pageSize", "" + pageSize);

        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getApiD().getLiveRooms(requestBody), new LiveRoomListCallback(this));
    }

    @Override
    public void loadCollectRooms(boolean refresh, String liveTypeId, int pageIndex) {
        // Collected rooms are requested by customer id, while live rooms use the user id and the
        // type id.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", AuthSession.getCustomerId());
        hashMap.put("pageIndex", String.valueOf(pageIndex));
        hashMap.put("pageSize", "10");
        RequestBody requestBody = HttpClientManager.toRequestBody(hashMap);
        subscribe(HttpClientManager.getApiD().getCollectRooms(requestBody), new ChatCollectCallback(this));
    }
}
