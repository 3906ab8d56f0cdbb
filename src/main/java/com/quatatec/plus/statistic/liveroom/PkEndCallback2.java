/*
 * Shows the PK end result from a successful response on the LiveRoomPresenter view, while onError
 * only delegates to the HttpCallback base handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.PkEndBean;

class PkEndCallback2 extends HttpCallback<PkEndBean> {
    final LiveRoomPresenter presenter;

    PkEndCallback2(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(PkEndBean bean) {
        presenter.view.showPkEnd(bean);
    }

    @Override
    protected void onError(String code, int message) {
        super.onError(code, message);
    }
}
