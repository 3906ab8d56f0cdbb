/*
 * Callback for MicPresenter.kickOffMic: each value the request emits tells the view
 * onStandSuccess, and error codes are dropped without feedback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

class MicCloseCallback extends HttpCallback {

    final MicPresenter presenter ;

    MicCloseCallback(MicPresenter micPresenter) {
        presenter = micPresenter;
    }

    @Override
    public void onNext(Object obj) {
        presenter.view.onStandSuccess();
    }

    @Override
    protected void onErrorCode(String str, int i) {

    }
}
