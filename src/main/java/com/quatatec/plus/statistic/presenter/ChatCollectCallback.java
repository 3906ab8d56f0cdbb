/*
 * Forwards a page of collected chats to ChatCollectPresenter's view. On error the view receives
 * null through the same showChatCollect method, so the view must treat a null bean as the failure
 * case.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.ChatCollectContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;

class ChatCollectCallback extends HttpCallback<MyChatCollectBaseBean> {
    final ChatCollectPresenter presenter;

    ChatCollectCallback(ChatCollectPresenter chatCollectPresenter) {
        this.presenter = chatCollectPresenter;
    }

    @Override
    protected void onRequestEnd() {
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onError(String str) {
        this.presenter.view.showChatCollect((MyChatCollectBaseBean) null);
    }

    @Override
    protected void onSuccess(MyChatCollectBaseBean myChatCollectBaseBean) {
        this.presenter.view.showChatCollect(myChatCollectBaseBean);
    }
}
