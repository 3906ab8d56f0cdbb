package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers loadCustomerLevelInfo. The answer and failures reach no view.
 */
class LevelInfoCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    LevelInfoCallback(LiveRoomPresenter presenter) {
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
