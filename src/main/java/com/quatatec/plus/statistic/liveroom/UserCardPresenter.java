/*
 * Builds request bodies for the live user card and medal calls and routes each reply to its own
 * callback. Most methods put their arguments into a fastjson object, log the serialized body at
 * info level and send it as a UTF-8 JSON request. loadUserCard uses a map converted by
 * HttpClientManager instead, and queryMedal passes its three strings straight to the call.
 * Callbacks that need request-time values, such as the viewed customer id, the target id, the card
 * bean or the mic-heart type, receive them when they are built.
 */
package com.quatatec.plus.statistic.liveroom;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserCardPresenter extends BasePresenter<LiveMedalContract.LiveMedalView> implements LiveMedalContract.LiveMedalPresenter {
    @Override
    public void sendMedalRequest(String str, String currentId) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("anchorCustomerId", currentId);
        jSONObject.put("customerId", currentId);
        // The charset parameter in the media type makes OkHttp encode the JSON string as UTF-8.
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        subscribe(HttpClientManager.getApiD().getAnchorMedal(create), new MedalCallback(this));
    }

    @Override
    public void queryMedal(String currentId, String str, String toId) {
        // No body is built here, and nothing is logged; toId is also kept by FocusCallback2.
        subscribe(HttpClientManager.getApiF().queryMedal(currentId, str, toId), new FocusCallback2(this, toId));
    }

    @Override
    public void buyMedal(String currentId, String str, String toId) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("roomId", currentId);
        jSONObject.put("loginCustomerId", str);
        jSONObject.put("chooseCustomerId", toId);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        // The reply goes to CountCallback, which is given only the presenter and no request
        // values.
        subscribe(HttpClientManager.getApiD().queryChooseCount(create), new CountCallback(this));
    }

    @Override
    public void sendMedalDetail(String str, String cid, String str3, String str4, String str5, int sendAnim) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("viewUid", str);
        jSONObject.put("viewCustomerId", cid);
        jSONObject.put("loginUid", str3);
        jSONObject.put("loginCustomerId", str4);
        jSONObject.put("roomId", str5);
        // loginManageLevel is stored as a JSON number because the value is an int, while every
        // other field in this body is a string.
        jSONObject.put("loginManageLevel", sendAnim);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        // cid is also given to LiveUserCardCallback3 along with the presenter.
        subscribe(HttpClientManager.getApiD().getLiveUserCard(create), new LiveUserCardCallback3(this, cid));
    }

    public void loadUserCard(String str, LiveUserCardBean liveUserCardBean)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customerId", str);
        RequestBody o = HttpClientManager.toRequestBody(hashMap);
        // The existing card bean travels with LiveCardNobleCallback rather than being read back
        // from the reply.
        subscribe(HttpClientManager.getApiD().getNobleInfo(o), new LiveCardNobleCallback(this, liveUserCardBean));
    }

    @Override
    public void sendMedal(String currentId, String currentId2, String currentId3, int sendAnim) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("roomId", currentId);
        jSONObject.put("loginCustomerId", currentId2);
        jSONObject.put("chooseCustomerId", currentId3);
        jSONObject.put("type", sendAnim);
        RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toJSONString());
        Logger2.info("body=" + jSONObject.toJSONString());
        // The same int that is sent as type is also given to MicHeartCallback.
        subscribe(HttpClientManager.getApiD().operateMicHeart(create), new MicHeartCallback(this, sendAnim));
    }
}
