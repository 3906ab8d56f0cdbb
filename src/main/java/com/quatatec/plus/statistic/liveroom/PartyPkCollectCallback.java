/*
 * Hands the collected-room list fetched by PartyPkPresenter2.cancelInvite to the view's
 * showCollectRooms. Failures, errors and the start and end hooks have empty bodies, so on any
 * problem the view is not called.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.PartyPkContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;

import java.util.List;

class PartyPkCollectCallback extends HttpCallback<List<PartyPKCollectRoomInfo>> {
    final PartyPkPresenter2 presenter;

    PartyPkCollectCallback(PartyPkPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(List<PartyPKCollectRoomInfo> roomInfos) {
        // The list is passed on exactly as received.
        this.presenter.view.showCollectRooms(roomInfos);
    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onError(String message, int code) {

    }

    @Override
    protected void onRequestStart() {

    }
}
