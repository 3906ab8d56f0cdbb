/*
 * Requests a room's ranking list. The room id, rank mode and isPlus flag are posted as UTF-8 JSON
 * through the D API client, and a RankingCallback bound to this presenter handles the reply.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.UserRankingListContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.user.dto.UserRankingDTO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RankingPresenter extends BasePresenter<UserRankingListContract.UserRankingListView> implements UserRankingListContract.UserRankingListPresenter {
    UserRankingDTO ranking;

    @Override
    public void requestRankingList(String chatRoomId, int rankMode, int isPlus) {
        JSONObject params = new JSONObject();
        params.put("roomId", chatRoomId);
        // rankMode is sent as type and isPlus as bizType, both boxed so they go out as JSON
        // numbers rather than strings.
        params.put("type", Integer.valueOf(rankMode));
        params.put("bizType", Integer.valueOf(isPlus));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString());
        // The logged text is the same JSON string that forms the request body.
        Logger2.info("body=" + params.toJSONString());
        subscribe(HttpClientManager.getApiD().getRankingList(body), new RankingCallback(this));
    }
}
