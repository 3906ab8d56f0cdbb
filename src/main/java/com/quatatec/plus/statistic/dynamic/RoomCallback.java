/*
 * Accepts the string reply of DynamicPresenter.loadRoomInfo and defers to the base HttpCallback
 * success handling, so the result never reaches the view.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;

class RoomCallback extends HttpCallback<String> {
    final DynamicPresenter presenter;

    RoomCallback(DynamicPresenter dynamicPresenter) {
        this.presenter = dynamicPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(String result) {
        super.onSuccess(result);
    }
}
