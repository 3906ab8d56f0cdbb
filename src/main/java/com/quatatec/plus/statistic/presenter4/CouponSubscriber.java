package com.quatatec.plus.statistic.presenter4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import java.util.List;

/**
 * 优惠券
 */
class CouponSubscriber extends HttpCallback<List<CouponBean>> {

    final CouponPresenter presenter;

    CouponSubscriber(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<CouponBean> list) {
        // showLoading is called on the view before the list is shown, on every success, including
        // an empty list.
        presenter.view.showLoading();
        presenter.view.showCoupons(list);
    }

    @Override
    protected void onError(String data, int errorCode) {
        super.onError(data, errorCode);
        // The error text goes to the view (its error page) with a null second argument, after base
        // handling.
        presenter.view.shareRoom(data, null);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
