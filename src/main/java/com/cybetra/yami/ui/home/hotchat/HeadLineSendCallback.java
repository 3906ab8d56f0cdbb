/*
 * Forwards a successful headline send HTTP result to the presenter's view through showSend and
 * skips a null body. The view is read from the presenter when the response is delivered.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.HeadLineSendBean;

class HeadLineSendCallback extends HttpCallback<HeadLineSendBean> {

    final HotChatSendPresenter presenter;

    HeadLineSendCallback(HotChatSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HeadLineSendBean headLineSendBean) {
        if (headLineSendBean != null) {
            presenter.view.showSend(headLineSendBean);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
