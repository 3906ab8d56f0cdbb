/*
 * Hands the flower switch settings from the server straight to the live room view; failures fall
 * back to the base HttpCallback handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;

class FlowerSwitchCallback2 extends HttpCallback<FlowerSwitchBean> {

    final LiveRoomPresenter3 presenter;

    FlowerSwitchCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FlowerSwitchBean switchBean) {
        presenter.view.setFlowerSwitch(switchBean);
    }

}
