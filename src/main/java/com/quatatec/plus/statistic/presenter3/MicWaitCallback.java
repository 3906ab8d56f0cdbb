/*
 * Shows the mic wait list on the live room view, along with a boolean chosen by the caller.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;

class MicWaitCallback extends HttpCallback<CRMicWaitBean> {
    final LiveRoomPresenter presenter;

    final boolean flag;

    MicWaitCallback(LiveRoomPresenter presenter1, boolean flag1) {
        presenter = presenter1;
        flag = flag1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(CRMicWaitBean crMicWaitBean) {
        // A null bean is dropped without a view call. Error codes, failures and lifecycle hooks
        // are also empty, so the view hears nothing unless a non-null list arrives.
        if (crMicWaitBean != null) {
            presenter.view.onMicWaitList(crMicWaitBean, flag);
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
    }

    @Override
    public void onStart() {
    }
}
