package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.ConversationContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;

class HeadLineCallback extends HttpCallback<MessageHeadLineBean> {
    final PrivateChatPresenter presenter;

    HeadLineCallback(PrivateChatPresenter p) {
        this.presenter = p;
    }

    /**
     * Overrides onNext, so the reply reaches the view unchecked, possibly null.
     */
    @Override
    public void onNext(MessageHeadLineBean responseBean) {
        presenter.view.showHeadLine(responseBean);
    }
}
