/*
 * Passes the hot-topic reply to the presenter's view as it arrives, even when the data is null.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.SquareHotTopicBean;

/** Hands the square's hot topic to the page. */
class HotTopicCallback extends HttpCallback<SquareHotTopicBean> {
    final HotChatRoomPresenter presenter;

    HotTopicCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onRequestSuccess(SquareHotTopicBean data) {
        // A view that detached before the reply came back gets nothing.
        if (presenter.view != null) {
            presenter.view.showHotTopic(data);
        }
    }
}
