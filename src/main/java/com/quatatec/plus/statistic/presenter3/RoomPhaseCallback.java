package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;

/**
 * Answers setPhase (the wedding's next phase); the phase change itself reaches the room by its
 * message, so the answer and failures reach no view.
 */
class RoomPhaseCallback extends HttpCallback {
    final LiveRoomPresenter presenter;
    final int phase;

    RoomPhaseCallback(LiveRoomPresenter presenter, int phase) {
        this.presenter = presenter;
        this.phase = phase;
    }

    @Override
    public void onNext(Object obj) {
        // NOOP
    }

    @Override
    protected void onFailure(String error, int code) {
        // NOOP
    }
}
