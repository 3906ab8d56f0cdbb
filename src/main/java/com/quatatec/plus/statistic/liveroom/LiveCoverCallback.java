package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveCoverBean;

/**
 * Success passes the cover to the view unchecked. Errors and failures show nothing.
 */
class LiveCoverCallback extends HttpCallback<LiveCoverBean> {
    final LiveStartPresenter presenter;

    LiveCoverCallback(LiveStartPresenter p) {
        this.presenter = p;
    }

    @Override
    protected void onError(String s) {
    }

    @Override
    public void onFinish() {

    }

    @Override
    protected void onSuccess(LiveCoverBean liveCoverBean) {
        presenter.view.showLiveCover(liveCoverBean);
    }

    @Override
    protected void onFailure() {
    }
}
