/*
 * Passes the pending red packet info returned by the server to LiveRoomPresenter3's view through
 * showWaitReceiveRedPackage. Failures, errors and the start and end hooks have empty bodies, so
 * the view is called only on success.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;

class WaitRedpInfoCallback2 extends HttpCallback<WaitReceiveRedpInfoBean> {
    final LiveRoomPresenter3 presenter;

    WaitRedpInfoCallback2(LiveRoomPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    protected void onSuccess(WaitReceiveRedpInfoBean infoBean) {
        this.presenter.view
                .showWaitReceiveRedPackage(infoBean);
    }

    @Override
    protected void onFailure(String message) {

    }

    @Override
    protected void onError(String message, int code) {

    }

    @Override
    protected void onRequestStart() {

    }
}
