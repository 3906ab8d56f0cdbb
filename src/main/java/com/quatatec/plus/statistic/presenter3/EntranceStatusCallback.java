/*
 * Passes the server's red-point status for the task entrance to the owning LiveRoomPresenter's
 * view, cast to a ChatRoomView.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.ChatRoomContract;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Hands the task entrance's red-point status to the chat room view.
 */
class EntranceStatusCallback extends HttpCallback<Integer> {
    final LiveRoomPresenter presenter;

    EntranceStatusCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null status is passed on as 0. The cast requires the presenter's view to be a
     * ChatRoomView, or it throws ClassCastException.
     */
    @Override
    protected void onSuccess(Integer status) {
        ((ChatRoomContract.ChatRoomView) presenter.view).onTaskPointStatus(status == null ? 0 : status);
    }
}
