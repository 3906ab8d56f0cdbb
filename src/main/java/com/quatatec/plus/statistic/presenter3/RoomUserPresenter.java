/*
 * Builds JSON request bodies for the user-card list and for a user action, and logs each body. It
 * then subscribes the matching API call with a callback that reports back through this presenter's
 * BombCatView.
 */
package com.quatatec.plus.statistic.presenter3;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract.BombCatContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RoomUserPresenter extends BasePresenter<BombCatContract.BombCatView> implements BombCatContract.BombCatPresenter {
    /**
     * Example: ("u1", "r9", 1, 20) sends loginCustomerId u1, roomId r9, pageIndex 1 and pageSize
     * 20, and the results arrive in UserCardListCallback.
     */
    @Override
    public void loadUserCardList(String loginCustomerId, String roomId, int pageIndex, int pageSize) {
        JSONObject json = new JSONObject();
        json.put("loginCustomerId", loginCustomerId);
        json.put("roomId", roomId);
        json.put("pageIndex", Integer.valueOf(pageIndex));
        json.put("pageSize", Integer.valueOf(pageSize));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        Logger2.info(json.toJSONString());
        subscribe(HttpClientManager.getApiD().getUserCardList(body), new UserCardListCallback(this));
    }

    @Override
    public void submitUserAction(String loginCustomerId, String customerId, int type, String roomId) {
        JSONObject json = new JSONObject();
        json.put("loginCustomerId", loginCustomerId);
        json.put("customerId", customerId);
        json.put("type", Integer.valueOf(type));
        json.put("roomId", roomId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        Logger2.info(json.toJSONString());
        // StringResultCallback tells the view on success and shows a prompt or a toast on failure.
        subscribe(HttpClientManager.getApiD().postUserAction(body), new StringResultCallback(this));
    }
}
