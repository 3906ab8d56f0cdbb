/*
 * Shows the online status result for CustomerPresenter: a loading indicator appears when the
 * request starts, a non-null bean goes to the view, errors become a toast, and the presenter's
 * onStart runs when the request finishes.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.UserProfileContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;

class OnlineStatusCallback extends HttpCallback<OnlineStatusBean> {
    final CustomerPresenter presenter;

    OnlineStatusCallback(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestStart() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onSuccess(OnlineStatusBean onlineStatusBean) {
        // A null bean leaves the view unchanged.
        if (onlineStatusBean != null) {
            presenter.view.showOnlineStatus(onlineStatusBean);
        }

    }

    @Override
    protected void onError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onRequestFinish() {
        presenter.onStart();
    }
}
