/*
 * Forwards RoomPresenter's enter-room reply: the returned Integer and the requested count go to
 * the view's onProgress, and onComplete calls the view's onCompleted.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.cybetra.yami.common.http.HttpCallback;

class UserCountCallback extends HttpCallback<Integer> {

    final RoomPresenter presenter;
    final int count;

    UserCountCallback(RoomPresenter presenter, int count) {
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
