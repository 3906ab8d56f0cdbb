/*
 * Reacts to the server's reply after a cover URL is saved: on success it passes that same URL to
 * the presenter's view, and it calls presenter.onStart when the server reports an error or when
 * the request finishes.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveCoverContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class AvatarUploadCallback extends HttpCallback {

    final CustomerServicePresenter presenter;
    final String imgUrl;

    AvatarUploadCallback(CustomerServicePresenter presenter, String imgUrl) {
        this.presenter = presenter;
        this.imgUrl = imgUrl;
    }

    @Override
    protected void onSuccess(Object obj) {
        presenter.view.showCoverTip(imgUrl);
    }

    @Override
    public void onBegin() {
        // A loading state with an empty message is shown as soon as the request begins.
        presenter.showLoading("", false);
    }

    @Override
    protected void onServerError(String msg) {
        presenter.onStart();
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onFinish() {
        presenter.onStart();
    }
}
