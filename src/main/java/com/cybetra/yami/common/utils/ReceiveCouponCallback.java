/*
 * HttpCallback for coupon-receive responses whose start, success, failure and finish hooks all do
 * nothing, so the request runs with no reaction to its result.
 */
package com.cybetra.yami.common.utils;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.ReceiveCouponBean;

final class ReceiveCouponCallback extends HttpCallback<ReceiveCouponBean> {

    @Override
    protected void onStart() {

    }

    @Override
    protected void onSuccess(ReceiveCouponBean bean) {
    }

    @Override
    protected void onFailure(String msg) {
    }

    @Override
    public void onFinish() {

    }
}
