/*
 * Builds JSON request bodies for ranking queries and room-user reports and subscribes them through
 * the API client. requestRanking picks between a user ranking and a room ranking by whether a room
 * id is given. Each case uses its own body shape, endpoint and observer.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.UserRankingContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户排名
 */
public class RankPresenter extends BasePresenter<UserRankingContract.UserRankingView> implements UserRankingContract.UserRankingPresenter {

    UserRankingDTO userRanking;


    /**
     * Reports a user in a room. customerId is added only when it is non-empty, so an empty id
     * sends just {"roomId":...}. Any exception while building or subscribing is caught and
     * printed, so the caller sees no error.
     */
    public void reportRoomUser(String roomId, String customerId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("roomId", roomId);
            if (!TextUtils.isEmpty(customerId)) {
                jsonObject.put("customerId", customerId);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
            Logger2.info("body=" + jsonObject.toJSONString());
            subscribe(HttpClientManager.getApiD().postRoomUser(body), new HourRankObserver(this));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }


    @Override
    public void requestRanking(String roomId, String customerId, int rankType, int rankBizType) {
        // With roomId "" and rankBizType 2, the body is
        // {"customerId":...,"rankType":...,"rankBizType":2}. With roomId "r1", it is
        // {"roomId":"r1","type":2}, and customerId and rankType are not sent.
        JSONObject jsonObject = new JSONObject();
        if (TextUtils.isEmpty(roomId)) {
            jsonObject.put("customerId", customerId);
            jsonObject.put("rankType", rankType);
            jsonObject.put("rankBizType", rankBizType);
        } else {
            jsonObject.put("roomId", roomId);
            jsonObject.put("type", rankBizType);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());
        Logger2.info("body=" + jsonObject.toJSONString());
        // This repeats the test above, so the endpoint always matches the body just built.
        if (TextUtils.isEmpty(roomId)) {
            subscribe(HttpClientManager.getApiD().queryUserRanking(body), new RankingObserver(this));
        } else {
            subscribe(HttpClientManager.getApiD().queryRoomRanking(body), new RankingSimpleObserver(this));
        }
    }

}
