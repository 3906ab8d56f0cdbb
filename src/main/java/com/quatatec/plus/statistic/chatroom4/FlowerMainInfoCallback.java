/*
 * Passes a successful flower main-info response straight to the owning RoomPresenter's view
 * through onFlowerMainInfo; every other HttpCallback step is left to the base class.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.FlowerMainInfoBean;

class FlowerMainInfoCallback extends HttpCallback<FlowerMainInfoBean> {

    final RoomPresenter presenter;

    FlowerMainInfoCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(FlowerMainInfoBean bean) {
        presenter.view.onFlowerMainInfo(bean);
    }
}
