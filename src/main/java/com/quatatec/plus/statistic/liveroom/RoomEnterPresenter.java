/*
 * Requests the user list of a live room as JSON from getLiveUsers and hands the reply to
 * LiveUserListCallback; the body is logged before it is sent.
 */
package com.quatatec.plus.statistic.liveroom;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract2.LiveUserListContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomEnterPresenter extends BasePresenter<LiveUserListContract.LiveUserListView> implements LiveUserListContract.LiveUserListPresenter {

    public RoomEnterPresenter() {
    }

    @Override
    public void sendUserMessages(String roomId, String... types) {
        JSONObject object = new JSONObject();
        object.put("roomId", roomId);
        // Only types[0] is sent as roomType, and with no extra argument the key is left out; for
        // example, ("12") sends {"roomId":"12"}.
        if (types.length > 0) {
            object.put("roomType", types[0]);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        Logger2.info("body=" + object.toJSONString());

        subscribe(HttpClientManager.getApiD().getLiveUsers(requestBody), new LiveUserListCallback(this));
    }

}
