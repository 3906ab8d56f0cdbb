/*
 * Forwards the room ban state to the presenter's view. On a request error the view gets null, so
 * it is called on both paths and must accept null.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;

class HotRoomBanStateCallback extends HttpCallback<HotRoomBanStateBean> {
    final HotChatRoomPresenter presenter;

    HotRoomBanStateCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.showBanState(null);
    }

    @Override
    protected void onSuccess(HotRoomBanStateBean data) {
        presenter.view.showBanState(data);
    }
}
