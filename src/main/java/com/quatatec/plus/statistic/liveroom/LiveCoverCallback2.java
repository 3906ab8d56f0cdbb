/*
 * Shows the live cover returned by the server on the cover view. Server errors and the begin and
 * finish hooks are left empty, so nothing else happens for this request.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveCoverContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveCoverBean;

class LiveCoverCallback2 extends HttpCallback<LiveCoverBean>{

    final CustomerServicePresenter presenter;

    LiveCoverCallback2(CustomerServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(LiveCoverBean liveCoverBean) {
        presenter.view.showCover(liveCoverBean);
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onServerError(String msg) {}

    @Override
    public void onBegin() {}
}
