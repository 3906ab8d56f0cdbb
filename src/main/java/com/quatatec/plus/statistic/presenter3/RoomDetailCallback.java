/*
 * Hands the room detail fetched for a LiveRoomPresenter to that presenter's view once the request
 * succeeds.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;

/**
 * Hands the room detail to the view.
 */
class RoomDetailCallback extends HttpCallback<PartyDetailBean> {
    final LiveRoomPresenter presenter;

    RoomDetailCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(PartyDetailBean data) {
        // The view is used without a null check, so it must still be attached when the answer
        // comes.
        presenter.view.onPartyDetail(data);
    }
}
