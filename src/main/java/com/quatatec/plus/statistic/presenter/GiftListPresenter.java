/*
 * Builds a JSON request for a customer's gift list when the gift count changes. It hands the
 * request to PersonalGiftSubscriber, which feeds the result back to this presenter's view.
 */
package com.quatatec.plus.statistic.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract4.PersonalGiftContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GiftListPresenter extends BasePresenter<PersonalGiftContract.PersonalGiftView> implements PersonalGiftContract.PersonalGiftCallback {


    @Override
    public void onGiftCountChanged(String customerUid, long customerId) {
        JSONObject jsonBody = new JSONObject();
        // customerUid is sent only when it is non-empty, while customerId is always included, even
        // when it is 0.
        if(!TextUtils.isEmpty(customerUid)){
            jsonBody.put("customerUid", customerUid);
        }
        jsonBody.put("customerId",customerId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // The body is the serialised fastjson object as raw JSON text, sent with a UTF-8 JSON
        // media type.
        RequestBody requestBody = RequestBody.create(JSON, jsonBody.toJSONString());
        Logger2.info("body="+jsonBody.toJSONString());
        subscribe(HttpClientManager.getApiD().getPersonalGifts(requestBody),new PersonalGiftSubscriber(this));
    }
}
