/*
 * Passes the room background returned by an HTTP request straight to the view of the
 * LiveRoomPresenter3 given at construction; only success is handled here.
 */
package com.quatatec.plus.statistic.liveroom;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;

class BackgroundCallback2 extends HttpCallback<BackgroundBean> {
    final LiveRoomPresenter3 presenter;

    BackgroundCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(BackgroundBean backgroundBean) {
        presenter.view.showRoomBackground(backgroundBean);
    }
}
