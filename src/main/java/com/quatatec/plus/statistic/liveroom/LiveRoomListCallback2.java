/*
 * Delivers the live room list to PartyPkPresenterImpl's view, on success and on error alike.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PartyPkInviteContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

class LiveRoomListCallback2 extends HttpCallback<List<LiveRoomBean>> {
    final PartyPkPresenterImpl presenter;

    LiveRoomListCallback2(PartyPkPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(List<LiveRoomBean> liveRooms) {
        this.presenter.view.showRoomList(liveRooms);
    }

    /**
     * A failure, unlike an error, does not call the view.
     */
    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onError(String message, int code) {
        // On an error the view is still called, with a new empty list, so it receives zero rooms
        // rather than no call at all.
        this.presenter.view.showRoomList(new ArrayList<>());
    }

    @Override
    protected void onRequestStart() {

    }
}
