/*
 * Callback for MicPresenter.setMicOpenState: each value the request emits calls the view's
 * onCancelSuccess, and error codes are dropped without feedback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

class MicOpenCallback extends HttpCallback {

    final MicPresenter presenter;

    MicOpenCallback(MicPresenter micPresenter) {
        presenter = micPresenter;
    }

    @Override
    public void onNext(Object obj) {
        presenter.view.onCancelSuccess();
    }

    @Override
    protected void onErrorCode(String str, int i) {

    }
}
