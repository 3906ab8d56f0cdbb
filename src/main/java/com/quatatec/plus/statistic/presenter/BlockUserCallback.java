package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers CustomerPresenter.blockUser; the answer and failures reach no view.
 */
class BlockUserCallback extends HttpCallback {
    final CustomerPresenter presenter;

    BlockUserCallback(CustomerPresenter presenter) {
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
