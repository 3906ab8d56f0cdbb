/*
 * Presenter for avatar frames. Both methods build a fastjson object, serialise it as a UTF-8 JSON
 * request body, log it through Logger2 and subscribe a getApiF call. saveAvatarPendant binds a
 * frame and is handled by HeadFrameSubscriber, and uploadAvatarPendant fetches a page of frames
 * handled by AvatarPendantCallback.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.log.Logger2;
import com.quatatec.plus.statistic.contract3.AvatarPendantContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerPresenter extends BasePresenter<AvatarPendantContract.AvatarPendantView> implements AvatarPendantContract.AvatarPendantPresenter {

    /**
     * 保存头像框
     */
    @Override
    public void saveAvatarPendant(String customerId, long headFrameId) {
        JSONObject json = new JSONObject();
        json.put("customerId", customerId);
        // headFrameId stays a long in the JSON, while customerId here is sent as the string it was
        // given.
        json.put("customerHeadFrameId", headFrameId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        Logger2.info(json.toJSONString());
        subscribe(HttpClientManager.getApiF().bindHeadFrame(body), new HeadFrameSubscriber(this));
    }

    /**
     * 获取头像框列表
     */
    @Override
    public void uploadAvatarPendant(String uid, String customerId, int pageIndex, int pageSize) {
        JSONObject json = new JSONObject();
        json.put("uid", uid);
        // Here customerId is sent as a number. If it is null or not a valid long, the exception is
        // printed and the key is left out, but the request still goes out with uid and the paging
        // values.
        try {
            json.put("customerId", Long.parseLong(customerId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        json.put("pageIndex", pageIndex);
        json.put("pageSize", pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        Logger2.info(json.toJSONString());
        subscribe(HttpClientManager.getApiF().getPendantList(body), new AvatarPendantCallback(this));
    }

}
