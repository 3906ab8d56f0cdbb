/*
 * Shows a loading state when a media request starts and passes the returned number to the view as
 * media progress. Failures become a toast, and the presenter's onStart is called when the request
 * ends.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.MediaContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 数值结果回调
 *
 */
class LongResultCallback extends HttpCallback<Long> {

    final MediaPresenter presenter;

    LongResultCallback(MediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(Long integer) {
        MediaContract.MediaView mediaView = presenter.view;
        // The value is unboxed here, so the reply must carry a non-null number.
        mediaView.showMediaProgress(integer.longValue());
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
