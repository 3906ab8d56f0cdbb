/*
 * Shows the server's hot-chat free count on the presenter's view. A null response is ignored, so
 * whatever the view already displays stays in place.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.HotCharFreeCountBean;

class HotCharFreeCountCallback extends HttpCallback<HotCharFreeCountBean> {
    final HotChatRoomPresenter presenter;

    HotCharFreeCountCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HotCharFreeCountBean data) {
        if (data != null) {
            presenter.view.showFreeCount(data);
        }
    }
}
