package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

/** Shows the user card loadUserCard asked for, with the room and manage level it was asked with. */
class HotChatUserCardCallback extends HttpCallback<LiveUserCardBean> {
    final HotChatRoomPresenter presenter;
    final String roomId;
    final int loginManageLevel;

    HotChatUserCardCallback(HotChatRoomPresenter presenter, String roomId, int loginManageLevel) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.loginManageLevel = loginManageLevel;
    }

    @Override
    protected void onRequestSuccess(LiveUserCardBean data) {
        if (data != null && presenter.view != null) {
            presenter.view.showUserCard(data, roomId, loginManageLevel);
        }
    }
}
