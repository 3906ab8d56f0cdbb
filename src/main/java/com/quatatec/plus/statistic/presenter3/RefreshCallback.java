/*
 * Asks the live-room view to refresh after a successful request whose body is a String, and toasts
 * the message on failure.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 请求成功后通知页面刷新的回调
 */
class RefreshCallback extends HttpCallback {
    final LiveRoomPresenter presenter;

    RefreshCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object object) {
        // The body is cast, but handleRefresh ignores it; a body that is not a String fails the
        // cast before any refresh happens.
        handleRefresh((String) object);
    }

    protected void handleRefresh(String body) {
        presenter.view.onRefresh();
    }

    @Override
    protected void onFailure(String message, int code) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    protected void onNetworkError(String message) {

    }

    @Override
    public void onStart() {

    }
}
