/*
 * Delivers the hot-words list to LiveRoomPresenter3's view on success. Failure and error are
 * overridden as empty, so neither reaches the view or the user.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;

import java.util.List;

class LiveHotWordsCallback extends HttpCallback<List<LiveHotWordsBean>> {
    final LiveRoomPresenter3 presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    LiveHotWordsCallback(LiveRoomPresenter3 liveRoomPresenter3) {
        this.presenter = liveRoomPresenter3;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<LiveHotWordsBean> list) {
        // The list is passed on untouched, so a null or empty reply reaches showHotWords as it is
        // and the view must cope with both.
        this.presenter.view.showHotWords(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
