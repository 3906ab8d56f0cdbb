/*
 * Delivers a list of user cards to LiveRoomPresenter's view through showUserCards. Failure and
 * error are overridden as empty, so a failed request sends nothing to the view.
 * UserCardListCallback has the same shape but calls showMoreUserCards.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

class OnlineUserListCallback extends HttpCallback<List<UserCardInfoBean>> {
    final LiveRoomPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    OnlineUserListCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<UserCardInfoBean> list) {
        // The list is passed as received, null included.
        this.presenter.view.showUserCards(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
