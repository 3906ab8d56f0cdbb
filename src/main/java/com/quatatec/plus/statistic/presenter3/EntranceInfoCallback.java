package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers loadEntranceInfo. The answer and failures reach no view.
 */
class EntranceInfoCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    EntranceInfoCallback(LiveRoomPresenter presenter) {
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
