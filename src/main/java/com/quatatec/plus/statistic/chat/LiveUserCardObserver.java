/*
 * After the base HttpCallback handling, shows the received live user card on the presenter's view
 * at once. It then passes the same bean and the stored user id to the presenter's loadUserCard for
 * further loading.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.LiveUserCardContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class LiveUserCardObserver extends HttpCallback<LiveUserCardBean> {
    final LivePresenter presenter;
    final String userId;

    LiveUserCardObserver(LivePresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void onNext(LiveUserCardBean liveUserCardBean) {
        super.onNext(liveUserCardBean);
        presenter.view.showLiveUserCard(liveUserCardBean);
        presenter.loadUserCard(userId, liveUserCardBean);
    }
}
