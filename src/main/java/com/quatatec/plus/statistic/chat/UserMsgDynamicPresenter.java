/*
 * Builds a JSON request for one page of dynamic messages about a user and subscribes
 * UserMsgDynamicSubscriber to the dynamic API call.
 */
package com.quatatec.plus.statistic.chat;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract5.DynamicMessageContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserMsgDynamicPresenter extends BasePresenter<DynamicMessageContract.DynamicMessageView> implements DynamicMessageContract.Callback2 {
    @Override // com.quatatec.plus.statistic.contract5.DynamicMessageContract.Callback2
    public void onDynamicAction(String str, int i, int i2, long j) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("recalledUid", str);
        jSONObject.put("pageIndex", Integer.valueOf(i));
        jSONObject.put("pageSize", Integer.valueOf(i2));
        // loadTime is left out when j is 0; e.g. j = 0 sends only recalledUid, pageIndex and
        // pageSize, while j = 5 also sends loadTime 5.
        if (!"0".equals(String.valueOf(j))) {
            jSONObject.put("loadTime", Long.valueOf(j));
        }
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        // Logs the exact JSON body before the request is made.
        Logger2.info("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getDynamicApi().getUserMsgDynamic(create), new UserMsgDynamicSubscriber(this));
    }
}
