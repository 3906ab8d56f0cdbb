/*
 * Passes a collected chat list to HomePresenter's view on success; the start and error hooks do
 * nothing, so an error shows no message.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.HomeAttentionContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;

class MyChatCollectCallback extends HttpCallback<MyChatCollectBaseBean> {
    final HomePresenter presenter;

    @Override
    public void onRequestStart() {
    }

    @Override
    protected void onErrorMessage(String str) {
    }

    MyChatCollectCallback(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    protected void onSuccess(MyChatCollectBaseBean myChatCollectBaseBean) {
        this.presenter.view.onChatCollectLoaded(myChatCollectBaseBean);
    }

    @Override
    protected void onRequestEnd() {
        // This is the only hook that calls loadNextPage; onSuccess only delivers the data.
        this.presenter.view.loadNextPage();
    }
}
