/*
 * Forwards the rich headline bean fetched by ChatListPresenter.onLoadMore to the view; only onNext
 * is overridden.
 */
package com.quatatec.plus.statistic.chat;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

class RicheHeadLineCallback extends HttpCallback<RicheHeadLineBean> {
    final ChatListPresenter presenter;

    RicheHeadLineCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(RicheHeadLineBean t) {
        presenter.view.showRicheHeadLine(t);
    }
}
