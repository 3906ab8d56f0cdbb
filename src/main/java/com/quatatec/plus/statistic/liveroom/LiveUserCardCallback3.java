/*
 * Shows a live user card as soon as it arrives, then hands the same bean and the room id to the
 * presenter's loadUserCard.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class LiveUserCardCallback3 extends HttpCallback<LiveUserCardBean> {

    final UserCardPresenter presenter;
    final String roomId;

    LiveUserCardCallback3(UserCardPresenter presenter, String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }

    @Override
    public void onNext(LiveUserCardBean bean) {
        super.onNext(bean);
        // The view gets the card before loadUserCard runs, so the card appears without waiting for
        // any further request.
        presenter.view.showMedalUserCard(bean);
        presenter.loadUserCard(roomId, bean);
    }
}
