/*
 * Presenter for the recharge screen that turns each view request into one network call and hands
 * the reply to a callback built around this presenter. Each method picks an API group from
 * HttpClientManager (getApiA, getApiB or getApiF), builds the call and passes it to the inherited
 * subscribe together with its callback. The methods that post a body read the customer id from
 * AuthSession and turn a one- or two-entry map into a body with toRequestBody. No state is kept
 * between calls, and results reach the view only through the callbacks.
 */
package com.quatatec.plus.statistic.presenter4;

import android.text.TextUtils;

import com.quatatec.plus.statistic.contract3.RechargeContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;

import java.util.HashMap;

import okhttp3.RequestBody;

public class AccountPresenter extends BasePresenter<RechargeContract.RechargeView>
        implements RechargeContract.RechargePresenter {
    @Override
    public void requestRechargeConfig() {
    }

    @Override
    public void payByBalance() {
        // Despite the method name, this requests the recharge config with the platform argument
        // "ANDROID" and routes the reply to RechargeConfigCallback.
        subscribe(HttpClientManager.getApiA().getRechargeConfig("ANDROID"), new RechargeConfigCallback(this));
    }

    /**
     * 银联支付
     */
    @Override
    public void payByUnionPay(String money, String montype, String customer_id) {
        subscribe(HttpClientManager.getApiA().createUnionPayOrder(money, montype, customer_id), new ResultSubscriber(this));
    }

    public void queryAccountInfo() {
        // With no stored customer id the method returns before subscribe, so no request is sent
        // and no callback runs.
        String customerId = AuthSession.getCustomerId();
        if (TextUtils.isEmpty(customerId)) {
            return;
        }

        // The body carries only customerId, and toRequestBody turns the map into the body that the
        // getApiB endpoints take.
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("customerId", customerId);

        RequestBody params = HttpClientManager.toRequestBody(requestMap);

        subscribe(HttpClientManager.getApiB().getFirstChargeBonus(params), new FirstChargeBonusCallback(this));
    }

    /**
     * 首页-首冲礼包活动
     */
    public void queryWallet() {
        // This is the same guard as in queryAccountInfo, but the id is read from AuthSession again
        // below instead of being kept in a local variable.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }

        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("customerId", AuthSession.getCustomerId());

        RequestBody params = HttpClientManager.toRequestBody(requestMap);

        subscribe(HttpClientManager.getApiB().getFirstChargeDisplay(params), new DisplayFirstChargeCallback(this));
    }

    /**
     * 调用后台接口调起微信
     */
    @Override
    public void payByWechat(String money, String montype, String customer_id) {
        subscribe(HttpClientManager.getApiA().createWechatOrder(money, montype, customer_id), new WxPaySubscriber(this));
    }

    @Override
    public void requestCustomerCenter(String amount) {
        // There is no empty-id guard here, so the map holds customerId exactly as AuthSession
        // returns it, plus the given amount.
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("customerId", AuthSession.getCustomerId());
        requestMap.put("amount", amount);

        RequestBody params = HttpClientManager.toRequestBody(requestMap);
        subscribe(HttpClientManager.getApiB().getChargeLuckCount(params), new ChargeLuckCallback(this));
    }

/**
 * 调用后台接口调起支付宝
 *
 * @param money       充值金额
 * @param montype     支付渠道
 * @param customer_id 用户id
 */
    @Override
    public void payByAlipay(String money, String montype, String customer_id) {
        // customer_id also goes to the callback, so it is still available when the order reply
        // arrives.
        subscribe(HttpClientManager.getApiA().createAlipayOrder(money, montype, customer_id), new AlipayInfoCallback(this, customer_id));
    }

    /**
     * 调用后台接口调起云商付
     */
    @Override
    public void payByYsf(String money, String montype, String customer_id) {
        subscribe(HttpClientManager.getApiA().createYsfOrder(money, montype, customer_id), new PayInfoSubscriber(this, customer_id));
    }

    @Override
    public void requestLuckCount(String customer_id) {
        subscribe(HttpClientManager.getApiA().getLuckCount(customer_id), new IdentitySubscriber(this));
    }

    /**
     * 首充规则
     */
    @Override
    public void requestFirstCharge() {

        subscribe(HttpClientManager.getApiF().getFirstChargeRule(), new TongLianRuleSubscriber(this));
    }

    /**
     * 获取支付结果
     */
    @Override
    public void requestPayResult(Long orderId) {

        subscribe(HttpClientManager.getApiF().getPayResult(orderId), new CustomerCenterSubscriber(this));
    }
}
