/*
 * Forwards the enter-room reply for a RoomEnterPresenter request: the returned Integer and the
 * requested count go to the view's onProgress, and onComplete calls onCompleted.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.cybetra.yami.common.http.HttpCallback;

class RoomEnterCallback extends HttpCallback<Integer> {

    final RoomEnterPresenter presenter;
    final int count;

    RoomEnterCallback(RoomEnterPresenter presenter, int count) {
        this.presenter = presenter;
        this.count = count;
    }

    @Override
    protected void onSuccess(Integer counts) {
        presenter.view.onProgress(counts, count);

    }

    @Override
    protected void onComplete() {
        presenter.view.onCompleted();
    }
}
