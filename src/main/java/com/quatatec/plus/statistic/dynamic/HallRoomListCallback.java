/*
 * Shows the returned hall room list in RoomInfoPresenter's view. Empty replies and the finish
 * event are overridden to do nothing, while start and error keep the base HttpCallback behaviour,
 * so an empty reply pushes no list to the view.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.RoomListContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.HallRoomBean;

import java.util.List;

class HallRoomListCallback extends HttpCallback<List<HallRoomBean>> {
    final RoomInfoPresenter presenter;

    HallRoomListCallback(RoomInfoPresenter roomInfoPresenter) {
        this.presenter = roomInfoPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onEmpty(String message) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<HallRoomBean> rooms) {
        this.presenter.view.showRooms(rooms);
    }
}
