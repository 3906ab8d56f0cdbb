/*
 * Delivers the latest headline message to the room presenter's view through onNext rather than
 * onSuccess. A null result is dropped and the view is left untouched.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

class HeadLineCallback extends HttpCallback<MessageHeadLineBean> {
    final HotChatRoomPresenter presenter;

    HeadLineCallback(HotChatRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageHeadLineBean data) {
        if (data != null) {
            presenter.view.showHeadLine(data);
        }
    }
}
