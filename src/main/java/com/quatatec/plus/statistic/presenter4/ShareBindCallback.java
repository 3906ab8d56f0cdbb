/*
 * Handles the reply to a share report. Loading is shown at start, and on success the view is told
 * which SHARE_MEDIA platform was shared to. Failures become a toast, and the presenter's onStart
 * runs at the end.
 */
package com.quatatec.plus.statistic.presenter4;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.contract3.ShareMediaContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 分享结果回调
 *
 */
class ShareBindCallback extends HttpCallback {

    final SharePresenter presenter;
    /**
     * Kept here because the reply body is ignored. This field is how the view learns which
     * platform the result belongs to.
     */
    final SHARE_MEDIA media;

    ShareBindCallback(SharePresenter presenter, SHARE_MEDIA media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    protected void onSuccess(Object o) {
        ShareMediaContract.ShareMediaView view = presenter.view;
        view.showShareResult(media);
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
    protected void onError(String error, int errorCode) {
        super.onError(error, errorCode);

    }

    @Override
    protected void onRequestEnd() {
        presenter.onStart();
    }
}
