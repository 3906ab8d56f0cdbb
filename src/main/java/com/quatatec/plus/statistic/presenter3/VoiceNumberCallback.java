/*
 * Forwards the voice-number bean to the live-room view on success. Failure, network error, start
 * and finish are all empty, so a failed request leaves the view untouched.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;

/**
 * 语音人数回调
 */
class VoiceNumberCallback extends HttpCallback<MessageVoiceNumberBean> {
    final LiveRoomPresenter presenter;

    VoiceNumberCallback(LiveRoomPresenter presenter) {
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

    }

    @Override
    protected void onSuccess(MessageVoiceNumberBean messageVoiceNumberBean) {
        presenter.view.onVoiceNumber(messageVoiceNumberBean);
    }

    @Override
    protected void onFinish() {

    }
}
