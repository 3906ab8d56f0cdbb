/*
 * Hands the string array from a successful request to setServerRoomList on the LiveRoomPresenter3
 * view, unchanged.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;

class RoomGiftsCallback extends HttpCallback<String[]> {

    final LiveRoomPresenter3 presenter;

    RoomGiftsCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(String[] result) {
        presenter.view.setServerRoomList(result);
    }
}
