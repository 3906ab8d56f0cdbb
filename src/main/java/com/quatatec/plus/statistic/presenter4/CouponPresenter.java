/*
 * Presenter that fetches coupons. It puts type and customerId into a map, builds the body with
 * HttpClientManager.toRequestBody and calls the getApiB coupon endpoint, with CouponSubscriber
 * handling the returned list.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.CouponContract;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 优惠券
 */
public class CouponPresenter extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {

    @Override
    public void requestCoupons(String type, String customerId) {
        HashMap<String, String> params = new HashMap<>();
        // Both values are put in as given, and a null argument becomes a null map value.
        params.put("type", type);
        params.put("customerId", customerId);
        RequestBody body = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiB().getCoupons(body), new CouponSubscriber(this));
    }

}
