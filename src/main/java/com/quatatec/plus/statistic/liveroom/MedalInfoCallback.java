/*
 * Passes the current medal info received in onNext straight to showMedalInfo on the view of the
 * LiveRoomPresenter3 it was created with.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;

class MedalInfoCallback extends HttpCallback<CurrentMedalInfo> {

    final LiveRoomPresenter3 presenter;

    MedalInfoCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CurrentMedalInfo result) {
        presenter.view.showMedalInfo(result);
    }
}
