package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Passes the returned value and the captured flag to setMicState.
 */
class NobleLevelCallback extends HttpCallback<Integer> {
    final LiveRoomPresenter presenter;
    final boolean enabled;

    NobleLevelCallback(LiveRoomPresenter p, boolean e) {
        this.presenter = p;
        this.enabled = e;
    }

    /**
     * Unboxing a null body throws NullPointerException.
     */
    @Override
    protected void onSuccess(Integer integer) {
        presenter.view.setMicState(integer.intValue(), enabled);
    }

    @Override
    protected void onFailure() {
    }

    @Override
    public void onFinish() {

    }

    /**
     * On error the view still enters the room, with no mic state applied.
     */
    @Override
    protected void onError(String errorMsg) {
        presenter.view.onEnterRoom();
    }
}
