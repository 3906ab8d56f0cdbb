/*
 * Passes a successful background response straight to the live-room view. presenter.view is used
 * without a null check, so the view must still be attached when the reply arrives.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;

/**
 * 背景回调：成功时交给 View 展示背景。
 */
class BackgroundCallback extends HttpCallback<BackgroundBean> {
    final LiveRoomPresenter presenter;

    BackgroundCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(BackgroundBean backgroundBean) {
        presenter.view.showBackground(backgroundBean);
    }
}
