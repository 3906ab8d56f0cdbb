/*
 * Completes a media title update. Loading is shown at request start. On success the view shows the
 * title value captured at construction, and the reply body is not read. Failures are toasted, and
 * the presenter's onStart runs when the request ends.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.MediaContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 标题结果回调
 *
 */
class SetTextResultCallback extends HttpCallback {

    final MediaPresenter presenter;
    final String value;

    SetTextResultCallback(MediaPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    protected void onSuccess(Object o) {
        MediaContract.MediaView mediaView = presenter.view;
        mediaView.showMediaTitle(value);
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onFailure(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    protected void onRequestEnd() {
        presenter.onStart();
    }
}
