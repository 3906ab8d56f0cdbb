/*
 * Presenter for lucky-draw history. requestLuckyRecords posts the AuthSession customer id and a
 * page index through toRequestBody2 to getApiB, and LuckyRecordSubscriber shows the returned list.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.LuckyRecordContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 抽奖记录
 */
public class LuckyRecordPresenter extends BasePresenter<com.quatatec.plus.statistic.contract.LuckyRecordContract.View> implements LuckyRecordContract.LuckyRecordPresenter {

    @Override
    public void requestLuckyRecords(int pageIndex) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        // pageIndex goes in as an int, while pageSize is the fixed string "15", so every page asks
        // for 15 records.
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "15");
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiB().getLuckyRecords(body), new LuckyRecordSubscriber(this));
    }

}
