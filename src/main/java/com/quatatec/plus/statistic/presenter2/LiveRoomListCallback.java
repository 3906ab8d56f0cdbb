/*
 * Passes the live-room page from LiveRoomPresenterImpl.loadLiveRooms straight to the room view.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

import com.quatatec.plus.statistic.home2.LiveRoomContract;

class LiveRoomListCallback extends HttpCallback<List<LiveRoomBean>> {
    final LiveRoomPresenterImpl presenter;

    LiveRoomListCallback(LiveRoomPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String str, int i) {
        // A failure is shown as an empty list rather than leaving the view without an answer.
        this.presenter.view.showRooms(new ArrayList());
    }

    @Override
    protected void onSuccess(List<LiveRoomBean> list) {
        // The list is handed over as received; there is no null check here.
        this.presenter.view.showRooms(list);
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected void onStart() {
    }
}
