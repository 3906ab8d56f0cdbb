/*
 * Loads chat-room info and reports both outcomes through the one view method onRoomInfoLoaded. Its
 * second and third arguments carry a status code and a message; success always sends "0", "0".
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRBean;

/**
 * 聊天室回调
 */
class ChatRoomCallback extends HttpCallback<CRBean> {
    final LiveRoomPresenter presenter;

    ChatRoomCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onNetworkError(String message) {

    }

    @Override
    public void onStart() {

    }

    @Override
    protected void onFailure(String error, int wht) {
        // Failure sends a null bean and turns the numeric code into a string, e.g. code 500
        // becomes "500".
        presenter.view.onRoomInfoLoaded(null, wht + "", error);
    }

    @Override
    protected void onSuccess(CRBean crBean) {
        if (crBean != null) {
            // pendingCount is set before the view is told; a null bean skips this step but still
            // reaches the view.
            presenter.pendingCount = crBean.agoraUserId;
        }
        presenter.view.onRoomInfoLoaded(crBean, "0", "0");
    }

    @Override
    protected void onFinish() {

    }
}
