/*
 * Drives RoomEnterPresenter's user-list view through the life of a request: onStart calls
 * loadUsers, a failure calls refreshUsers, and each emitted list goes to showUsers. Each override
 * first calls the HttpCallback version, so the base handling still runs.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveUserListContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserBean;

import java.util.List;

class LiveUserListCallback extends HttpCallback<List<LiveUserBean>> {
    final RoomEnterPresenter presenter;

    LiveUserListCallback(RoomEnterPresenter roomEnterPresenter) {
        this.presenter = roomEnterPresenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.presenter.view.loadUsers();
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
        this.presenter.view.refreshUsers();
    }

    @Override
    public void onNext(List<LiveUserBean> list) {
        super.onNext(list);
        this.presenter.view.showUsers(list);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }
}
