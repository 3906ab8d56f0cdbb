package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers HomePresenter2.loadCustomerHome; the answer and failures reach no view.
 */
class HomeCustomerInfoSubscriber extends HttpCallback {
    final HomePresenter2 presenter;

    HomeCustomerInfoSubscriber(HomePresenter2 presenter) {
        this.presenter = presenter;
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
