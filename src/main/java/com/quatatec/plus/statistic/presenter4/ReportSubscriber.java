/*
 * Callback for submitting an uploaded voice work. It shows loading at start, calls
 * presenter.onStart() at finish and toasts failures. On success it calls onVoiceStart on the
 * VoicePresenter's view, but only if a view is attached.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 声音作品
 */
class ReportSubscriber extends HttpCallback<Object> {

    final VoicePresenter presenter;

    ReportSubscriber(VoicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object data) {
        if (presenter.view != null) {
            presenter.view.onVoiceStart();
        }
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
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
