/*
 * Sends a cancellation reason for an order as a JSON body and hands the response to
 * CancelOrderCallback, which updates the view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.CancelOrderContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CancelOrderPresenter extends BasePresenter<CancelOrderContract.CancelOrderView>
    implements CancelOrderContract.CancelOrderPresenter {

    @Override
    public void submitCancelReason(String orderId, String selectReason, String remarkReason) {
        // orderId, selectReason and remarkReason become the JSON keys; fastjson's toJSONString
        // leaves out null values by default, so a null remark sends no remarkReason key.
        JSONObject json = new JSONObject();
        json.put("orderId", orderId);
        json.put("selectReason", selectReason);
        json.put("remarkReason", remarkReason);
        // The body is declared as UTF-8 JSON, and the same serialized string is logged on the next
        // line.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        Logger2.info("body=" + json.toJSONString());
        subscribe(HttpClientManager.getApiA().a(body), new CancelOrderCallback(this));
    }

}
