/*
 * Forwards a successful headline pre-send HTTP result to the presenter's view through showPreSend.
 * The view is read from the presenter when the response arrives, so it must be set by then.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.HeadLinePreSendBean;

class HeadLinePreSendCallback extends HttpCallback<HeadLinePreSendBean> {

    final HotChatSendPresenter presenter;

    HeadLinePreSendCallback(HotChatSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(HeadLinePreSendBean headLinePreSendBean) {
        presenter.view.showPreSend(headLinePreSendBean);
    }

    @Override
    public void onError(Throwable e) {

    }
}
