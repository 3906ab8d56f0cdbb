package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers uploadFootprint (a footprint upload needs no answer). The answer and failures reach no view.
 */
class FootprintCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    FootprintCallback(LiveRoomPresenter presenter) {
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
