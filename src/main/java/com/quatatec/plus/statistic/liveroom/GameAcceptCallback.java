/*
 * Reply handler for a game request made by GameInvitePresenter. Any emitted result, whatever its
 * content, tells the view the game stopped. A failure message is shown as a toast.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class GameAcceptCallback extends HttpCallback {
    final GameInvitePresenter presenter;

    GameAcceptCallback(GameInvitePresenter gameInvitePresenter) {
        this.presenter = gameInvitePresenter;
    }

    @Override
    protected void onFailure(String str, int i) {
        ToastUtils.show(str);
    }

    @Override
    public void onNext(Object obj) {
        this.presenter.view.onGameStop();
    }
}
