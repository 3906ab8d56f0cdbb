/*
 * Reports the result of AttentionPresenter's follow-all request only by toast: one fixed message
 * on success and another fixed message on any error, without showing the server's text.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class FollowCallback extends HttpCallback<Object> {
    final AttentionPresenter presenter;

    FollowCallback(AttentionPresenter attentionPresenter) {
        this.presenter = attentionPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtils.showToast("已关注");
    }

    @Override
    protected void onErrorMessage(String str) {
        ToastUtils.showToast("关注失败");
    }
}
