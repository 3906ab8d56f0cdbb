package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.contract2.LiveStartContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * Every error path toasts where a message exists and calls presenter.onStart() again.
 */
class HomeRefreshCallback extends HttpCallback<Object> {
    final LiveStartPresenter presenter;

    HomeRefreshCallback(LiveStartPresenter p) {
        this.presenter = p;
    }

    @Override
    protected void onSuccess(Object o) {
        presenter.view.refreshCover();
    }

    @Override
    protected void onError(String s, int i) {
        ToastUtils.showToast(s);
        presenter.onStart();
    }

    @Override
    protected void onFailure() {
        presenter.onStart();
    }

    /**
     * Clears the loading state for this request.
     */
    @Override
    public void onFinish() {
        presenter.showLoading("", false);
    }

    @Override
    protected void onError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
        presenter.onStart();
    }
}
