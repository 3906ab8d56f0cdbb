/*
 * Callback for fetching voice info. It shows loading without a message when the request starts and
 * calls presenter.onStart() when it finishes. On success it passes the VoiceBean to the view's
 * showVoice, and it toasts failures.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.VoiceBean;

/**
 * 播放声音
 */
class VoiceSubscriber extends HttpCallback<VoiceBean> {

    final VoicePresenter presenter;

    VoiceSubscriber(VoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(VoiceBean data) {
        presenter.view.showVoice(data);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
        presenter.onStart();
    }
}
