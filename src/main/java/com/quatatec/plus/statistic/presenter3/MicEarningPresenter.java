/*
 * Requests one page of mic earnings for a customer in a room and sends the result to
 * MicEarningCallback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract.MicEarningContract.MicEarningPresenterContract;
import com.quatatec.plus.statistic.contract.MicEarningContract.MicEarningView;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MicEarningPresenter extends BasePresenter<MicEarningView> implements MicEarningPresenterContract {
    @Override // com.quatatec.plus.statistic.contract.MicEarningContract.MicEarningPresenterContract
    public void loadMicEarnings(String customerId, String roomId, int pageIndex, int pageSize) {
        // Unlike the other presenters here, this one builds a fastjson JSONObject and a UTF-8 JSON
        // RequestBody itself instead of using HttpClientManager.toRequestBody. pageIndex and
        // pageSize go out as JSON numbers, not strings.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("customerId", customerId);
        jSONObject.put("roomId", roomId);
        jSONObject.put("pageIndex", Integer.valueOf(pageIndex));
        jSONObject.put("pageSize", Integer.valueOf(pageSize));
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        // The exact request JSON is logged before sending.
        Logger2.info(jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().fetchMicEarnings(create), new MicEarningCallback(this));
    }
}
