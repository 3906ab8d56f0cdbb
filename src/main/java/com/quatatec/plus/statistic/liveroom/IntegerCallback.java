/*
 * Passes the integer from a successful response to the LiveRoomPresenter view as the heat value;
 * errors are swallowed by an empty onError.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;

class IntegerCallback extends HttpCallback<Integer> {
    final LiveRoomPresenter presenter;

    IntegerCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(Integer value) {
        presenter.view.showHeat(value);
    }

    @Override
    protected void onError(String code, int message) {

    }
}
