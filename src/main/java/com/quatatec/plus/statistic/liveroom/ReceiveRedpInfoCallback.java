/*
 * Passes the red-packet claim result requested by DynamicTargetPresenter.receiveRedPacket to the
 * view's showReceiveResult. Start, finish, failure and error are all empty, so an unsuccessful
 * claim produces no view call and no message.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.RedPacketReceiveContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.ReceiveRedpInfoBean;

class ReceiveRedpInfoCallback extends HttpCallback<ReceiveRedpInfoBean> {
    final DynamicTargetPresenter presenter;

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onStart() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    public void onFinish() {
    }

    ReceiveRedpInfoCallback(DynamicTargetPresenter dynamicTargetPresenter) {
        this.presenter = dynamicTargetPresenter;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(ReceiveRedpInfoBean receiveRedpInfoBean) {
        // The bean is passed on without any check of its contents or of whether it is null.
        this.presenter.view.showReceiveResult(receiveRedpInfoBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFail(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onError(String str, int i) {
    }
}
