/*
 * Reports that a reply to a game launch went through by calling onSwitchDone on the view for any
 * body, and toasts the message when the request fails.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveSwitchContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class GameLaunchResultCallback extends HttpCallback {

    final GameLaunchPresenter presenter;

    GameLaunchResultCallback(GameLaunchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onFailure(String msg, int code) {
        ToastUtils.show(msg);
    }

    @Override
    public void onNext(Object o) {
        presenter.view.onSwitchDone();
    }
}
