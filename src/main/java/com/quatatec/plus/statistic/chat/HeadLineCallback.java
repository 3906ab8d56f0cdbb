/*
 * Forwards the message headline fetched by ChatListPresenter.onRefresh to the view. Only onNext is
 * overridden, so every other event uses HttpCallback's handling.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

class HeadLineCallback extends HttpCallback<MessageHeadLineBean> {
    final ChatListPresenter presenter;

    HeadLineCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageHeadLineBean t) {
        presenter.view.showMessageHeadLine(t);
    }
}
