/*
 * Shows the hot contest configuration from a successful response on the LiveRoomPresenter view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;

class HotContestsCallback extends HttpCallback<HotContestsConfigBean> {
    final LiveRoomPresenter presenter;

    HotContestsCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(HotContestsConfigBean configBean) {
        presenter.view.showHotContestConfig(configBean);
    }

    @Override
    protected void onError(String code, int message) {
        // The int argument, named message, is compared with 694; on a match the view leaves the
        // room, and any other value is ignored.
        if (694 == message) {
            presenter.view.onLeaveRoom();
        }
    }
}
