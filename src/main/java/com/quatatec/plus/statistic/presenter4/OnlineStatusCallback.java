/*
 * Fetches online status for an AttentionPresenter, showing loading on start and calling the
 * presenter's onStart on finish, then passes a non-null bean to showOnlineStatus and toasts the
 * message on failure.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;

class OnlineStatusCallback extends HttpCallback<OnlineStatusBean> {
    final AttentionPresenter presenter;

    OnlineStatusCallback(AttentionPresenter attentionPresenter) {
        this.presenter = attentionPresenter;
    }

    @Override
    public void onStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onFinish() {
        this.presenter.onStart();
    }

    @Override
    protected void onSuccess(OnlineStatusBean onlineStatusBean) {
        // A null bean is dropped: the view is not called and no failure path runs.
        if (onlineStatusBean != null) {
            this.presenter.view.showOnlineStatus(onlineStatusBean);
        }
    }

    @Override
    protected void onFailure(String str) {
        ToastUtils.showToast(str);
    }
}
