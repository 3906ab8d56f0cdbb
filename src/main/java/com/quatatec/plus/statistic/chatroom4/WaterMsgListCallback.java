/*
 * Passes the water-message list fetched by RoomPresenter.onRetry to the view and shows error hints
 * as toasts. Completion and end are overridden with empty bodies that call no super.
 */
package com.quatatec.plus.statistic.chatroom4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.WaterMsg;

import java.util.List;

class WaterMsgListCallback extends HttpCallback<List<WaterMsg>> {

    final RoomPresenter presenter;

    WaterMsgListCallback(RoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(List<WaterMsg> vo) {
        presenter.view.onWaterMsgs(vo);
    }

    @Override
    protected void onError(String hint) {
        ToastUtils.showToast(hint);
    }

    @Override
    protected void onComplete() {
    }

    @Override
    public void onEnd() {
    }
}
