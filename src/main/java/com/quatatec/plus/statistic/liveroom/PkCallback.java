/*
 * Untyped callback bound to LiveRoomPresenter. Any successful response, whatever its body, makes
 * the view show the room-full state. A failure message is shown as a toast through the gift2
 * ToastUtils. The finish and start hooks are empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class PkCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    PkCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(Object obj) {
        this.presenter.view.showRoomFull();
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.show(str);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }
}
