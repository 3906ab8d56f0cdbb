/*
 * Applies an integer from an HTTP reply to the live room view as its game switch value; failures
 * are ignored, so the view is not touched.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;

class LevelCallback extends HttpCallback<Integer> {
    final LiveRoomPresenter3 presenter;

    LevelCallback(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Integer data) {
        presenter.view.setGameSwitch(data);
    }

    @Override
    protected void onFailure(String msg, int code) {
    }
}
