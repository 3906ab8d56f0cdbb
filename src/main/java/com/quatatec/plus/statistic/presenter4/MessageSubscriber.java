/*
 * Callback that casts the successful body to a String avatar and shows it on the
 * BindPhonePresenter's view through showMessage, which a subclass may override. Failures are
 * toasted, and the start and finish hooks are empty.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

/**
 * 获取头像
 */
class MessageSubscriber extends HttpCallback {

    final BindPhonePresenter presenter;

    MessageSubscriber(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(Object o) {
        String avatar = (String) o;            // 更新图片
        showMessage(avatar);
    }

    protected void showMessage(String avatar) {
        presenter.view.showUserAvatar(avatar);
    }

    @Override
    protected void onFailure(String data) {
        ToastUtils.showToast(data);
    }

    @Override
    protected void onRequestFinish() {
    }

    @Override
    public void onRequestStart() {
    }
}
