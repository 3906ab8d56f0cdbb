/*
 * Receives the result of a rich headline HTTP request and passes the returned bean straight to the
 * private-chat presenter's view for display, keeping no state beyond that presenter.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.hotchat.RicheHeadLineBean;

class RicheHeadLineCallback extends HttpCallback<RicheHeadLineBean> {
    final PrivateChatPresenter presenter;

    RicheHeadLineCallback(PrivateChatPresenter privateChatPresenter) {
        presenter = privateChatPresenter;
    }

    @Override
    public void onNext(RicheHeadLineBean richHeaderBean) {
        presenter.view.showRicheHeadLine(richHeaderBean);
    }
}
