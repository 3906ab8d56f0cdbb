/*
 * Reports a red packet send to RedPacketPresenter's view: success passes the returned bean to
 * showSendResult, while an error toasts the message and then calls showSendError. onFailure and
 * the start and end hooks are empty.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.RedPacketSendContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveSendRedPBean;

class SendRedPacketCallback extends HttpCallback<LiveSendRedPBean> {
    final RedPacketPresenter presenter;

    SendRedPacketCallback(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestEnd() {
    }

    @Override
    protected void onSuccess(LiveSendRedPBean livePublishRedPBean) {
        this.presenter.view.showSendResult(livePublishRedPBean);
    }

    /**
     * A failure, unlike an error, shows neither a toast nor the error state.
     */
    @Override
    protected void onFailure(String message) {
    }

    @Override
    protected void onError(String message, int code) {
        ToastUtils.showToast(message);
        this.presenter.view.showSendError();
    }

    @Override
    protected void onRequestStart() {
    }
}
