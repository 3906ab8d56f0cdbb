/*
 * Swallows a response: onNext is replaced with an empty body, so emitted items are dropped, and
 * onFailure is empty too. Only HttpCallback's other default handlers stay active.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * 静默观察者 - Object版本
 *
 * <p>特征: onNext(Object)空操作版本
 */
class SilentAnyObserver extends HttpCallback {
    final LiveRoomPresenter presenter;

    SilentAnyObserver(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        // NOOP
    }

    @Override
    protected void onFailure(String error, int wht) {
        // NOOP
    }
}
