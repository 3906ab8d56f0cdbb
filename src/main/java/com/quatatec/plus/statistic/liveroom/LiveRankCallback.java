/*
 * Shows the live rank data from a successful response on the LiveRoomPresenter view; onError is
 * overridden with an empty body, so a failed request leaves the rank display unchanged.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.LiveRankBean;

class LiveRankCallback extends HttpCallback<LiveRankBean> {
    final LiveRoomPresenter presenter;

    LiveRankCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(LiveRankBean value) {
        presenter.view.showLiveRank(value);
    }

    @Override
    protected void onError(String code, int message) {

    }
}
