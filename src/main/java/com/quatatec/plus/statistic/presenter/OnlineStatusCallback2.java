/*
 * Reports the online status of the requested customers to CategoryPresenter's view and frames the
 * request with the presenter's loading state: showLoading when it starts, presenter.onStart when
 * it ends. A null bean is skipped, and errors appear as a toast.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.HomeBannerContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;

class OnlineStatusCallback2 extends HttpCallback<OnlineStatusBean> {
    final CategoryPresenter presenter;

    OnlineStatusCallback2(CategoryPresenter categoryPresenter) {
        this.presenter = categoryPresenter;
    }

    @Override
    protected void onRequestEnd() {
        this.presenter.onStart();
    }

    @Override
    public void onRequestStart() {
        this.presenter.showLoading("", false);
    }

    @Override
    protected void onError(String str) {
        ToastUtils.showToast(str);
    }

    @Override
    protected void onSuccess(OnlineStatusBean onlineStatusBean) {
        if (onlineStatusBean != null) {
            this.presenter.view.showBannerOnlineStatus(onlineStatusBean);
        }
    }
}
