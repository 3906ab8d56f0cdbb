/*
 * Shows the game room launch info on the view of a GameInviteSender and toasts the failure
 * message. As in LiveGameLaunchCallback, onNext does not call super, so only the view call runs on
 * success.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveGameLaunchContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;

class LiveGameStartCallback extends HttpCallback<LiveGameLaunchBean> {

    final GameInviteSender presenter;

    LiveGameStartCallback(GameInviteSender presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(LiveGameLaunchBean bean) {
        presenter.view.showGameRoomLaunch(bean);
    }

    @Override
    protected void onFailure(String msg, int code) {
        ToastUtils.show(msg);
    }
}
