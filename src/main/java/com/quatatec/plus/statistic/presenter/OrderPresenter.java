/*
 * Sends the message-order screen's list, delete and cancel requests and routes each reply to the
 * view through its own subscriber. sendOrderMessage and deleteOrder post JSON bodies built here
 * and log them. cancelOrder posts a map through HttpClientManager.toRequestBody.
 */
package com.quatatec.plus.statistic.presenter;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract4.MsgOrderContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPresenter extends BasePresenter<MsgOrderContract.MsgOrderView> implements MsgOrderContract.MsgOrderCallback {
    @Override
    public void sendOrderMessage(String str, String str2) {
        // Posts customerId and pageIndex, both passed in as strings. MsgOrderListSubscriber hands
        // the returned list to showOrderList.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("customerId", (Object) str);
        jSONObject.put("pageIndex", (Object) str2);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiA().getMsgOrderList(create), new MsgOrderListSubscriber(this));
    }

    @Override
    public void deleteOrder(String str) {
        // On success, ReceiverOrderDetailSubscriber calls the view's showOrderError. Its failure
        // hooks are empty, so a failed delete shows nothing.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("orderId", (Object) str);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiA().deleteOrder(create), new ReceiverOrderDetailSubscriber(this));
    }

    @Override
    public void cancelOrder(String str, String str2) {
        // The type str2 is sent as given. On success, ReceiverOrderSubscriber calls
        // showOrderState, and an error message is shown as a toast.
        HashMap hashMap = new HashMap();
        hashMap.put("orderId", str);
        hashMap.put("type", str2);
        subscribe(HttpClientManager.getApiA().cancelOrder(HttpClientManager.toRequestBody(hashMap)), new ReceiverOrderSubscriber(this));
    }
}
