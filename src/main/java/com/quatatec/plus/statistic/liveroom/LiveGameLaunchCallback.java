/*
 * Passes the launch info from a game start request to the live game user view, and toasts the
 * message when the request fails. onNext does not call super, so only the view call runs on a
 * successful reply.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameUserContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;

class LiveGameLaunchCallback extends HttpCallback<LiveGameLaunchBean> {

    final LiveRoomPresenter2 presenter;

    LiveGameLaunchCallback(LiveRoomPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveGameLaunchBean bean) {
        presenter.view.showGameLaunchInfo(bean);
    }

    @Override
    protected void onFailure(String msg, int code) {
        ToastUtils.show(msg);
    }
}
