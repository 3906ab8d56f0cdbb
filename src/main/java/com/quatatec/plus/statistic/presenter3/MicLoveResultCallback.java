/*
 * Forwards a mic-love result to the live-room view only when the body is non-null. Failures are
 * swallowed, and network errors use HttpCallback's default handling.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;

class MicLoveResultCallback extends HttpCallback<CRMicLoveResultBean> {
    final LiveRoomPresenter presenter;

    MicLoveResultCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(CRMicLoveResultBean crMicLoveResultBean) {
        if (crMicLoveResultBean != null) {
            presenter.view.onMicLoveResult(crMicLoveResultBean);
        }
    }

    @Override
    protected void onFailure(String str, int i) {
    }
}
