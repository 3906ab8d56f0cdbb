/*
 * Sends the order requests of an order-list screen as fastjson bodies and hands each reply to its
 * own subscriber, which reports to the OrderListView. Finishing an order takes two steps: payOrder
 * only opens a confirmation dialog, and its confirm button calls finishOrder with the same id.
 * Listing, cancelling and confirming each post a single request. Every body is sent as
 * application/json with a UTF-8 charset.
 */
package com.quatatec.plus.statistic.presenter4;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract3.OrderListContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderPresenter2 extends BasePresenter<OrderListContract.OrderListView> implements OrderListContract.OrderListPresenter {
    @Override
    public void payOrder(String customerId) {
        // No request is sent here. Only the dialog's confirm button goes on to finishOrder,
        // through ConfirmOrderCallback.
        DialogUtils.showCancelCollectDialog(activity, "", "订单手动确认完成之后，将无法申诉退单，建议与声优沟通完成之后再进行确认。", "再想想", "确认完成", new ConfirmOrderCallback(this, customerId));
    }

    /**
     * Public so that ConfirmOrderCallback can call it. The reply goes to ReceiverOrderSubscriber2,
     * which calls showPayResult with an empty string on success.
     */
    public void finishOrder(String orderId) {
        JSONObject paramsData = new JSONObject();
        paramsData.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsData.toJSONString());
        addSubscribe(HttpClientManager.getApiA().finishOrder(body), new ReceiverOrderSubscriber2(this));

    }

    /**
     * Requests one page of orders filtered by the given status string. pageIndex is put as an
     * Integer, so fastjson writes it as a JSON number, and the body text is logged before the
     * request is sent.
     */
    @Override
    public void createOrderList(String customerId, String type, int pageIndex) {
        JSONObject paramsData = new JSONObject();
        paramsData.put("customerId", AuthSession.getCustomerId());
        paramsData.put("orderStatus", type);
        paramsData.put("pageIndex", pageIndex);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsData.toJSONString());
        Logger2.info("body=" + paramsData.toJSONString());
        addSubscribe(HttpClientManager.getApiA().getOrderList(body), new OrderListSubscriber(this));
    }

    @Override
    public void cancelOrderList(String orderId, String type) {
        JSONObject paramsData = new JSONObject();
        paramsData.put("orderId", orderId);
        paramsData.put("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsData.toJSONString());
        Logger2.info("body=" + paramsData.toJSONString());
        addSubscribe(HttpClientManager.getApiA().cancelOrder(body), new ReceiverOrderSubscriber(this));

    }

    @Override
    public void confirmOrder(String customerId) {
        JSONObject paramsData = new JSONObject();
        paramsData.put("orderId", customerId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsData.toJSONString());
        addSubscribe(HttpClientManager.getApiA().confirmOrder(body), new ReceiverOrderListSubscriber(this));


    }


}
