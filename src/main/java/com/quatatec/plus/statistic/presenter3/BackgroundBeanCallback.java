/*
 * Delivers a fetched room background to the live-room view and toasts the server message on
 * failure. Network errors, start and finish have empty bodies, so a dropped connection shows the
 * user nothing.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;

/**
 * 获取背景回调
 */
class BackgroundBeanCallback extends HttpCallback<BackgroundBean> {
    final LiveRoomPresenter presenter;

    BackgroundBeanCallback(LiveRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onNetworkError(String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    protected void onSuccess(BackgroundBean backgroundBean) {
        // The bean is passed on unchanged, so the view receives null if the response body is null.
        presenter.view.onRoomBackground(backgroundBean);
    }

    @Override
    protected void onFailure(String message, int code) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onFinish() {
    }
}
