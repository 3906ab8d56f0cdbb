/*
 * Shows loading when the request starts, toasts error messages and calls onStart when the request
 * finishes. On success it shows the path passed to the constructor on the view.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class UploadObserver extends HttpCallback {
    final MediaPresenter presenter;
    final String result;
    UploadObserver(MediaPresenter mediaPresenter, String updateBean)
    {
        this.presenter = mediaPresenter;
        this.result = updateBean;
    }

    @Override
    protected void onSuccess(Object obj) {
        // The reply must be a String or null, because it is cast before showResult runs.
        showResult((String)obj);
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onErrorMessage(String message) {
        ToastUtils.showToast(message);
    }
    protected  void showResult(String value)
    {
        presenter.view.showMediaPath(result);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }
}
