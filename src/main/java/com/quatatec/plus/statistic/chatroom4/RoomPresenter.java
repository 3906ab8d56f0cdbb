/*
 * Issues the room's HTTP requests, one for each LoadingCallback method, and hands each one to
 * subscribe with a callback that reports back to this presenter's view. The balance comes from
 * ApiA and is keyed by the customer id. The recommend list, water messages, flower main info, room
 * entry and lucky gift come from ApiB. Room entry and lucky gift send the same room fields, and
 * the lucky-gift request also adds a per-user silent flag.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.quatatec.plus.statistic.chatroom.callback.FlowerCallbacks.FlowerCallback;
import com.quatatec.plus.statistic.chatroom.callback.FlowerCallbacks.LoadingCallback;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RoomPresenter extends BasePresenter<FlowerCallback> implements LoadingCallback {


    @Override
    public void onLoading() {
        subscribe(HttpClientManager.getApiA().getMyBalance(AuthSession.getCustomerId()), new MyBalanceCallback(this));
    }

    @Override
    public void onFinish() {
        subscribe(HttpClientManager.getApiB().getRecommendList(), new RecommendListCallback(this));
    }

    @Override
    public void onRetry() {
        subscribe(HttpClientManager.getApiB().getWaterMsgList(), new WaterMsgListCallback(this));
    }

    @Override
    public void onCancel() {
        subscribe(HttpClientManager.getApiB().getFlowerMainInfo(), new FlowerMainInfoCallback(this));
    }

    @Override
    public void onResult(String mediaCode, String channelName, int nums, int type) {
        // Same fields as RoomEnterPresenter.onResult, but the reply goes to a UserCountCallback
        // bound to this presenter.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", mediaCode);
        params.put("roomName", channelName);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("count", "" + nums);
        params.put("roomType", "" + type);
        params.put("nickName", AuthSession.getNickName());
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().enterRoom(body), new UserCountCallback(this, nums));
    }

    @Override
    public void onError(String mediaCode, String channelName, int nums, int type) {
        // Read from preferences under HIDE_USER_INTO plus the customer id, so each user has a
        // separate setting; false when it was never stored.
        boolean hideMsg = SpHelper.getBoolean(context, "HIDE_USER_INTO" + AuthSession.getCustomerId(), false);
        // The map holds Object values so that the Boolean silent flag can sit beside the string
        // fields. It is passed to toRequestBody2, whereas the String-only maps go to
        // toRequestBody.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", mediaCode);
        params.put("roomName", channelName);
        params.put("customerId", AuthSession.getCustomerId());
        params.put("count", "" + nums);
        params.put("roomType", "" + type);
        params.put("nickName", AuthSession.getNickName());
        params.put("silent", hideMsg);
        RequestBody body = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiB().getLuckyGift(body), new LuckyGiftCallback(this, nums));
    }
}
