/*
 * Presenter for the lucky draw. Both requests put the signed-in customer id from AuthSession into
 * a map, convert it with toRequestBody2 and call a getApiB endpoint. One loads the configuration
 * into LuckyConfigSubscriber, and the other performs a draw handled by DrawAwardSubscriber.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract.LuckyTurnContract;
import com.quatatec.plus.statistic.contract3.LuckyContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 抽奖
 */
public class LuckyPresenter extends BasePresenter<LuckyTurnContract.View> implements LuckyContract.LuckyPresenter {

    @Override
    public void requestLuckyConfig() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiB().getLuckyConfig(body), new LuckyConfigSubscriber(this));
    }

    @Override
    public void requestDrawAward(int count) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // count is sent as a string but also given to DrawAwardSubscriber as an int, so the view
        // gets the result paired with the count asked for. For example, 10 draws sends "10" and
        // the view receives 10.
        params.put("count", String.valueOf(count));
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiB().getDrawAward(body), new DrawAwardSubscriber(this, count));
    }

}
