/*
 * Passes the first-charge display data from the server to the live room view; errors go only
 * through the base handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;

class FirstChargeCallback extends HttpCallback<DisplayFirstCharge> {

    final LiveRoomPresenter3 presenter;

    FirstChargeCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    protected void onSuccess(DisplayFirstCharge displayFirstCharge) {
        // The bean is passed on as is, with no null check on it or on the view.
        presenter.view.showFirstCharge(displayFirstCharge);
    }

}
