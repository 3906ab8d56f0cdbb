/*
 * Passes the FlowerSwitchBean from a successful request straight to the live room view's
 * onFlowerSwitch. Error and failure handling are left to the HttpCallback base class.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;

class FlowerSwitchCallback extends HttpCallback<FlowerSwitchBean> {
    final LiveRoomPresenter presenter;

    FlowerSwitchCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(FlowerSwitchBean flowerSwitchBean) {
        presenter.view.onFlowerSwitch(flowerSwitchBean);
    }
}
