package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers updatePkState. The answer and failures reach no view.
 */
class PkStateCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    PkStateCallback(LiveRoomPresenter presenter) {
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
