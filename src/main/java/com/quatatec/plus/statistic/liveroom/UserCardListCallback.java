/*
 * Delivers a further list of user cards to LiveRoomPresenter's view through showMoreUserCards.
 * Failure and error are empty, so a failed load makes no view call. OnlineUserListCallback is
 * built the same way but calls showUserCards.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

class UserCardListCallback extends HttpCallback<List<UserCardInfoBean>> {
    final LiveRoomPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    UserCardListCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(List<UserCardInfoBean> list) {
        // The list goes on as received with no null or empty check, so the view must handle both.
        this.presenter.view.showMoreUserCards(list);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
