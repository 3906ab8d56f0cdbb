/*
 * Pairs the coupon-receiving observable from the shared HttpClientManager with a new
 * ReceiveCouponCallback in one holder, so a caller gets the request stream and its handler
 * together.
 */
package com.cybetra.yami.common.utils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;

import rx.Observable;

public class ApiRequestFactory {

    public static ApiRequest createRequest(String path, String params) {
        return new ApiRequest(HttpClientManager.getInstance().receiveCoupon(path, params), new ReceiveCouponCallback());
    }

    public static class ApiRequest {
        public Observable observable;
        public HttpCallback callback;

        public ApiRequest(Observable observable, HttpCallback callback) {
            this.observable = observable;
            this.callback = callback;
        }
    }
}
