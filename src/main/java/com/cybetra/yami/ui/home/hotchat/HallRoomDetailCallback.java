/*
 * Passes the hall room detail response to the presenter's view without a null check. Failures go
 * only to the base class handling, so on error the view receives nothing.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HallRoomDetailBean;

class HallRoomDetailCallback extends HttpCallback<HallRoomDetailBean> {
    final HotChatRoomPresenter presenter;

    HallRoomDetailCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HallRoomDetailBean data) {
        presenter.view.showRoomDetail(data);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
    }
}
