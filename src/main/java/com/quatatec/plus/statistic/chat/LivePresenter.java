/*
 * Sends the requests behind the live user card and pairs each with its own callback object. A
 * focus call feeds FocusSubscriber, a user-card lookup feeds LiveUserCardObserver, and a
 * noble-wear lookup feeds NobleWearObserver together with a card bean. All three are issued
 * through the base presenter's subscribe.
 */
package com.quatatec.plus.statistic.chat;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract5.LiveUserCardContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivePresenter extends BasePresenter<LiveUserCardContract.LiveUserCardView> implements LiveUserCardContract.Callback2 {

    @Override
    public void onGiftSend(String customerId,  String roomId, String userCustomerId) {
        // Only userCustomerId is kept for the callback, which later shows room info for that id.
        subscribe(HttpClientManager.getUserApi().focus(customerId, roomId, userCustomerId), new FocusSubscriber(this, userCustomerId));
    }


    @Override
    public void onCardAction(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int loginManageLevel) {
        // The six card parameters go out as a JSON body with an explicit UTF-8 JSON media type,
        // and the same string is logged first.
        JSONObject param = new JSONObject();
        param.put("viewUid",viewUid);
        param.put("viewCustomerId",viewCustomerId);
        param.put("loginUid",loginUid);
        param.put("loginCustomerId",loginCustomerId);
        param.put("roomId",roomId);
        param.put("loginManageLevel",loginManageLevel);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toJSONString());
        Logger2.d("body=" + param.toJSONString());
        subscribe(HttpClientManager.getLiveApi().getLiveUserCard(body), new LiveUserCardObserver(this, viewCustomerId));
    }

    public void loadUserCard(String viewCustomerId, LiveUserCardBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", viewCustomerId);
        // Unlike the card call, this request body is built from a plain string map by
        // HttpClientManager.toRequestBody.
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getLiveApi().getNobleWearInfo(body), new NobleWearObserver(this, bean));
    }

}
