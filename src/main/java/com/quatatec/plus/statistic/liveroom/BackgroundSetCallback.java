/*
 * Callback for the room background request: any success, whatever its payload, makes the view show
 * the countdown end, while the start, end and failure hooks do nothing.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.CountdownContract;
import com.cybetra.yami.common.http.HttpCallback;

class BackgroundSetCallback extends HttpCallback {
    final BackgroundPresenter presenter;

    BackgroundSetCallback(BackgroundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    protected void onSuccess(Object aBoolean) {
        this.presenter.view.showCountdownEnd();
    }

    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onRequestStart() {
    }
}
