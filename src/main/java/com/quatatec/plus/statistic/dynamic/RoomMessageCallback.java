/*
 * Casts the untyped result to String and shows it as the tab name in RoomInfoPresenter's view,
 * while an empty reply shows its message as a toast instead. The finish event is a no-op, and
 * errors keep the base behaviour.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.RoomListContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class RoomMessageCallback extends HttpCallback {
    final RoomInfoPresenter presenter;

    RoomMessageCallback(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(Object result) {
        showRoomMessage((String) result);
    }

    protected void showRoomMessage(String message) {
        this.presenter.view.showTabName(message);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
        ToastUtils.show(message);
    }
}
