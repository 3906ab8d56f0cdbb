package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers checkAppUpdate. The answer and failures reach no view.
 */
class AppUpdateCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    AppUpdateCallback(LiveRoomPresenter presenter) {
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
