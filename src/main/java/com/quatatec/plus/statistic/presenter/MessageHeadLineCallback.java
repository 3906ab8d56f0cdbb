/*
 * Receives the message headline requested by HotChatPresenter.loadMessageHeadLine. onNext leaves
 * the bean unread, and other events keep the base HttpCallback behaviour.
 */
package com.quatatec.plus.statistic.presenter;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

class MessageHeadLineCallback extends HttpCallback<MessageHeadLineBean> {
    final HotChatPresenter presenter;

    MessageHeadLineCallback(HotChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageHeadLineBean bean) {
    }
}
