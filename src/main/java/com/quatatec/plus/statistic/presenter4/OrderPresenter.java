/*
 * Issues three order requests to the same API group and pairs each one with its own callback:
 * queryOrder with ReceiverOrderActionCallback, createOrder with OrderListCallback and cancelOrder
 * with OrderDetailCallback. queryOrder and cancelOrder send a string map converted by
 * HttpClientManager.toRequestBody. createOrder builds its JSON body by hand.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.OrderContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPresenter extends BasePresenter<OrderContract.OrderView> implements OrderContract.OrderPresenter {

    @Override
    public void queryOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiA().d(body), new ReceiverOrderActionCallback(this));
    }

    @Override
    public void createOrder(String customerId, String orderStatus, int pageIndex) {
        // pageIndex stays an int in the JSON, so it is sent as a number, while customerId and
        // orderStatus are sent as strings.
        JSONObject json = new JSONObject();
        json.put("customerId", customerId);
        json.put("orderStatus", orderStatus);
        json.put("pageIndex", pageIndex);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        subscribe(HttpClientManager.getApiA().m(body), new OrderListCallback(this));
    }

    @Override
    public void cancelOrder(String orderId, String type) {
        HashMap<String, String> params = new HashMap<>();
        // Both values are string entries in the map; queryOrder sends orderId alone under the same
        // key.
        params.put("orderId", orderId);
        params.put("type", type);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiA().r(body), new OrderDetailCallback(this));
    }

}
