/*
 * Reports a request made for one room to RoomInfoPresenter's view. Success calls showRoomError
 * with the stored room id, and an error with code 65024 calls showRefreshDone. Any other error,
 * and any empty reply, does nothing.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.RoomListContract;
import com.cybetra.yami.common.http.HttpCallback;

class HallRoomErrorCallback extends HttpCallback {
    final RoomInfoPresenter presenter;
    final String roomId;

    HallRoomErrorCallback(RoomInfoPresenter roomInfoPresenter, String roomId) {
        this.presenter = roomInfoPresenter;
        this.roomId = roomId;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String message, int code) {
        if (code == 65024) {
            this.presenter.view.showRefreshDone();
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object result) {
        this.presenter.view.showRoomError(this.roomId);
    }
}
