/*
 * Passes a LiveGameLaunchBean returned to GameInvitePresenter on to the view's showGameLaunch, and
 * shows the message as a toast when the request fails.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;

class GameLaunchCallback extends HttpCallback<LiveGameLaunchBean> {
    final GameInvitePresenter presenter;

    GameLaunchCallback(GameInvitePresenter gameInvitePresenter) {
        this.presenter = gameInvitePresenter;
    }

    @Override
    public void onNext(LiveGameLaunchBean liveGameLaunchBean) {
        // The bean is forwarded without any check, so the view receives whatever onNext delivers.
        this.presenter.view.showGameLaunch(liveGameLaunchBean);
    }

    @Override
    protected void onFailure(String str, int i) {
        ToastUtils.show(str);
    }
}
