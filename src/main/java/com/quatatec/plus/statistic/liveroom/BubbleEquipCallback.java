/*
 * Callback for equipping a bubble; its onNext, onCompleted and onError overrides are empty, so the
 * view hears nothing of the result.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class BubbleEquipCallback extends HttpCallback<Object> {
    final DressPresenter presenter;

    BubbleEquipCallback(DressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    protected void onError(String message, int code) {
    }
}
