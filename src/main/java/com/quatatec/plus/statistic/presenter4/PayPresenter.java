/*
 * Presenter for the payment screen that starts one order request per payment method, plus one
 * luck-count query. Each pay method passes its arguments, in the order it receives them, to a
 * getApiA order endpoint. Each reply goes to a callback that calls the matching view method; for
 * example, PayWxCallback calls showPayWechat. queryPayStatus instead posts customerId from
 * AuthSession and the amount as a body to getApiB.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.WxPayContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<WxPayContract.WxPayView>
        implements WxPayContract.WxPayPresenter {

    @Override
    public void payWithAlipay(String customerId, String price, String priceType) {
        subscribe(HttpClientManager.getApiA().createAlipayOrder(customerId, price, priceType),
                new AlipaySubscriber(this));
    }

    @Override
    public void payWithWechat(String customerId, String price, String priceType) {
        subscribe(HttpClientManager.getApiA().createWechatOrder(customerId, price, priceType),
                new PayWxCallback(this));
    }

    @Override
    public void payWithYsf(String price, String priceType, String source) {
        subscribe(HttpClientManager.getApiA().createYsfOrder(price, priceType, source),
                new YsfInfoCallback(this));
    }

    @Override
    public void payWithCoins(String price, String priceType, String source) {
        subscribe(HttpClientManager.getApiA().createUnionPayOrder(price, priceType, source),
                new TextSubscriber(this));
    }

    @Override
    public void queryPayStatus(String amount) {
        // The body has the same shape as in AccountPresenter.requestCustomerCenter; only the
        // callback differs, and it reaches showPayLuck through ChargeLuckCallback2.
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("customerId", AuthSession.getCustomerId());
        requestMap.put("amount", amount);

        RequestBody params = HttpClientManager.toRequestBody(requestMap);
        subscribe(HttpClientManager.getApiB().getChargeLuckCount(params), new ChargeLuckCallback2(this));
    }

}
