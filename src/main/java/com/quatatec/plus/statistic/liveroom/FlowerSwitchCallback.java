/*
 * Forwards the flower switch state from a successful HTTP response to the LiveRoomPresenter view;
 * errors and failures are left to the base HttpCallback handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;

class FlowerSwitchCallback extends HttpCallback<FlowerSwitchBean> {
    final LiveRoomPresenter presenter;

    FlowerSwitchCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    protected void onSuccess(FlowerSwitchBean bean) {
        presenter.view.showFlowerSwitch(bean);
    }
}
