package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers loadConfig; the answer and failures reach no view.
 */
class LoadConfigCallback extends HttpCallback {
    final HomePresenter presenter;

    LoadConfigCallback(HomePresenter presenter) {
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
