/*
 * Requests the supply box ranking for the current user from the getApiE service and passes the
 * list to the view.
 */
package com.cybetra.yami.ui.chatroom.view.presenter;

import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.VoiceUtils;
import com.cybetra.yami.ui.chatroom.view.contract.SupplyBoxGameRankContract;
import com.cybetra.yami.ui.live.model.WaterFlowerRankBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads today's (type 2) or yesterday's (type 1) supply box ranking.
 */
public class SupplyBoxGameRankPresenter extends BasePresenter<SupplyBoxGameRankContract.View> {

    public void getWaterFlowerRank(boolean isToday) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", isToday ? "2" : "1");
        // customerId is the current user's id from VoiceUtils, and productName is a fixed value
        // sent with every request.
        params.put("customerId", VoiceUtils.getUserId());
        params.put("productName", "qingyin");
        subscribe(HttpClientManager.getApiE().getWaterFlowerRank(HttpClientManager.toRequestBody2(params)),
                new HttpCallback<List<WaterFlowerRankBean>>() {
                    @Override
                    public void onNext(List<WaterFlowerRankBean> list) {
                        if (view != null) {
                            view.getWaterFlowerRankSuccess(list);
                        }
                    }
                });
    }
}
