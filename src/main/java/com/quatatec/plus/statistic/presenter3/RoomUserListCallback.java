/*
 * Shows the user cards returned to a LiveRoomPresenter request through the view's showUserCards,
 * passing the list as received with no null or empty check. Failure, error-code and end events
 * have empty handlers, so a failed load leaves the view unchanged.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.List;

class RoomUserListCallback extends HttpCallback<List<UserCardInfoBean>> {
    final LiveRoomPresenter presenter ;

    RoomUserListCallback(LiveRoomPresenter liveRoomPresenter) {
        presenter = liveRoomPresenter;
    }

    @Override
    protected void onSuccess(List<UserCardInfoBean> list) {
        presenter.view.showUserCards(list);
    }

    @Override
    protected void onFinish() {

    }

    @Override
    protected void onFailure(String str) {

    }

    @Override
    protected void onErrorCode(String str, int i) {

    }

    @Override
    public void onRequestEnd() {

    }
}
