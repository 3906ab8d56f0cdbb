/*
 * Hands the waiting red packet info bean from a successful request to onWaitRedPacketInfo on the
 * live room view. Server error codes show their message as a toast, while failure, start and
 * finish have empty bodies, so a transport failure is silent.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;

class RedpInfoCallback extends HttpCallback<WaitReceiveRedpInfoBean> {
    final LiveRoomPresenter presenter;

    RedpInfoCallback(LiveRoomPresenter presenter1) {
        presenter = presenter1;
    }

    /**
     * The view gets no call on an error code, only the toast.
     */
    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(WaitReceiveRedpInfoBean waitReceiveRedpInfoBean) {
        presenter.view.onWaitRedPacketInfo(waitReceiveRedpInfoBean);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }

    @Override
    public void onStart() {
    }
}
