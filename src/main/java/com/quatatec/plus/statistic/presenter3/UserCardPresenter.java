/*
 * Builds JSON request bodies with fastjson rather than a form map, logs each body through Logger2
 * and subscribes the request with a callback that reports to the view. loadUserCards fetches one
 * page of a room's user cards. banUserForMinutes sends a customer, a type and a minute count to
 * the ban endpoint.
 */
package com.quatatec.plus.statistic.presenter3;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract.UserCardContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserCardPresenter extends BasePresenter<UserCardContract.View>
        implements UserCardContract.Presenter {

    @Override
    public void loadUserCards(String str, String str2, int i, int i2) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("loginCustomerId", (Object) str);
        jSONObject.put("roomId", (Object) str2);
        // Page index and size go in as JSON numbers, e.g. i=1 and i2=20 give "pageIndex":1 and
        // "pageSize":20.
        jSONObject.put("pageIndex", (Object) Integer.valueOf(i));
        jSONObject.put("pageSize", (Object) Integer.valueOf(i2));
        // The body is sent as UTF-8 JSON; the same serialised text is logged in full below,
        // including the login customer id.
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(jSONObject.toJSONString());
        Logger2.info(sb.toString());
        subscribe(HttpClientManager.getApiD().getRoomUserCards(create), new UserCardListCallback2(this));
    }

    @Override
    public void banUserForMinutes(String str, String str2, String str3, String str4, int i) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("loginCustomerId", (Object) str);
        jSONObject.put("customerId", (Object) str2);
        jSONObject.put("type", (Object) str3);
        jSONObject.put("roomId", (Object) str4);
        // minute is sent as a JSON number while type keeps the string it was given.
        jSONObject.put("minute", (Object) Integer.valueOf(i));
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(jSONObject.toJSONString());
        Logger2.info(sb.toString());
        subscribe(HttpClientManager.getApiD().banUser(create), new UserBanCallback(this));
    }
}
