/*
 * Feeds the live room user list to the game view and signals it through two hooks: onGameStart
 * when the request fails and onGameReady when it finishes. onCompleted only defers to the base
 * class.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameUserContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserBean;

import java.util.List;

class LiveUserListCallback2 extends HttpCallback<List<LiveUserBean>> {

    final LiveRoomPresenter2 presenter;

    LiveUserListCallback2(LiveRoomPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<LiveUserBean> liveUserBeans) {
        super.onNext(liveUserBeans);
        presenter.view.showGameUsers(liveUserBeans);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
        presenter.view.onGameStart();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // The base onFinish runs first, and only then is the view told through onGameReady.
        presenter.view.onGameReady();
    }
}
