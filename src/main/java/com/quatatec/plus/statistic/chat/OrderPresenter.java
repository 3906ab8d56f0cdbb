/*
 * Issues the order screen's requests and hands each response to its own subscriber: identity
 * checks, the order lobby for a type, grabbing an order and the grab-hall open state. Each
 * subscriber updates this presenter's view without a null check, so the view must be attached when
 * responses arrive.
 */
package com.quatatec.plus.statistic.chat;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract5.MakeOrderContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPresenter extends BasePresenter<MakeOrderContract.MakeOrderView> implements MakeOrderContract.Callback2 {

    public void checkIdentity(String viewUid, String viewCustomerId) {
        JSONObject param = new JSONObject();
        param.put("uid", viewUid);
        param.put("customerId", viewCustomerId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toJSONString());
        subscribe(HttpClientManager.getUserApi().checkRealName(body), new IdentityStatusSubscriber(this));
    }

    @Override
    public void onPick(String orderType) {
        subscribe(HttpClientManager.getOrderApi().getOrderLobby(orderType), new LobbySubscriber(this));
    }

    @Override
    public void onConfirm(String orderType, String customerId) {
        JSONObject param = new JSONObject();
        // The orderType argument is what goes out under the orderId key, together with the
        // customer id.
        param.put("orderId", orderType);
        param.put("customerId", customerId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toJSONString());
        Logger2.d("body=" + param.toJSONString());
        subscribe(HttpClientManager.getOrderApi().grabOrder(body), new MakeOrderSubscriber(this));
    }

    @Override
    public void onCancel() {
        // Cancel changes nothing locally; it only re-queries whether the grab hall is open, and
        // the view is enabled or disabled from that answer.
        subscribe(HttpClientManager.getOrderApi().getGrabHallOpen(), new OrderRoomOpenSubscriber(this));
    }
}
