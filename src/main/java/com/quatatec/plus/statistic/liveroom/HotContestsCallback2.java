/*
 * Passes a hot-contests configuration from an HTTP reply to the live room view.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;

class HotContestsCallback2 extends HttpCallback<HotContestsConfigBean> {
    final LiveRoomPresenter3 presenter;

    HotContestsCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HotContestsConfigBean model) {
        presenter.view.showHotContests(model);
    }

    @Override
    protected void onFailure(String message, int code) {
        // Only failure code 694 hides the loading indicator; any other failure leaves the view
        // untouched.
        if (code == 694) {
            presenter.view.hideLoading();
        }
    }
}
