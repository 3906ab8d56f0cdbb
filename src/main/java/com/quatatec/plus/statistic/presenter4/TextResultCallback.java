/*
 * On success the view shows the captured value as a media warning, and the reply body is not read.
 * Loading is shown at request start, failures are toasted, and the presenter's onStart runs at
 * request end.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.MediaContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 文本结果回调
 *
 */
class TextResultCallback extends HttpCallback {

    final MediaPresenter presenter;
    final String value;

    TextResultCallback(MediaPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    protected void onSuccess(Object o) {
        MediaContract.MediaView mediaView = presenter.view;
        mediaView.showMediaWarning(value);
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
