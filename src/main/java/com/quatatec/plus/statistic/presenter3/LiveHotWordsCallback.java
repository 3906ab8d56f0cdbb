/*
 * Hands the hot-word list from a successful request to the live room view's onHotWordsLoaded. This
 * class overrides no error, failure or lifecycle hook, so those stay with HttpCallback.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;

import java.util.List;

class LiveHotWordsCallback extends HttpCallback<List<LiveHotWordsBean>> {
    final LiveRoomPresenter presenter;

    LiveHotWordsCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<LiveHotWordsBean> list) {
        presenter.view.onHotWordsLoaded(list);
    }
}
