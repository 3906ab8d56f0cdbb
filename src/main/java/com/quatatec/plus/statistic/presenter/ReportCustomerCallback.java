package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers HomeMatchPresenter.reportCustomer; the answer and failures reach no view.
 */
class ReportCustomerCallback extends HttpCallback {
    final HomeMatchPresenter presenter;

    ReportCustomerCallback(HomeMatchPresenter presenter) {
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
