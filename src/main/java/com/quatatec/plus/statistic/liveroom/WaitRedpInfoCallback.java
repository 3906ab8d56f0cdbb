/*
 * Passes a successful pending red packet response to presenter.view.showWaitRedPacket without null
 * checks on the bean or the view. Start, finish and both error hooks are empty, so a failure
 * leaves the view as it was.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;

/**
 * 待领取红包信息回调。
 */
class WaitRedpInfoCallback extends HttpCallback<WaitReceiveRedpInfoBean> {
    final LiveRoomPresenter presenter;

    WaitRedpInfoCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(WaitReceiveRedpInfoBean waitReceiveRedpInfoBean) {
        presenter.view.showWaitRedPacket(waitReceiveRedpInfoBean);
    }

    @Override
    protected void onFinish() {}

    @Override
    protected void onError(String s) {}

    @Override
    protected void onError(String s, int i) {}

    @Override
    public void onStart() {}
}
