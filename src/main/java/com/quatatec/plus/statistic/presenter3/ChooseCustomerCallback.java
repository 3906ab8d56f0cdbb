package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers sendGift (the heart-beat choice of a customer); the answer and failures reach no view.
 */
class ChooseCustomerCallback extends HttpCallback {
    final LiveRoomPresenter presenter;
    final String customerId;
    final String type;

    ChooseCustomerCallback(LiveRoomPresenter presenter, String customerId, String type) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.type = type;
    }

    @Override
    public void onNext(Object obj) {
        // NOOP
    }

    @Override
    protected void onFailure(String error, int code) {
        // NOOP
    }
}
