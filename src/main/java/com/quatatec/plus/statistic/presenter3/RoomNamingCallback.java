/*
 * Delivers the room naming bean from a LiveRoomPresenter request to the view. On an error it runs
 * the base handling first and then reports null, so the view must accept a null bean.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;

class RoomNamingCallback extends HttpCallback<ChatRoomNamingBean> {
    final LiveRoomPresenter presenter;

    RoomNamingCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(ChatRoomNamingBean chatRoomNamingBean) {
        presenter.view.onRoomNamingLoaded(chatRoomNamingBean);
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        presenter.view.onRoomNamingLoaded((ChatRoomNamingBean) null);
    }

}
