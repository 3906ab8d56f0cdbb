/*
 * Reports the result of LiveCategoryPresenterImpl.followUsers with a toast: a confirmation on
 * success and a failure notice when an error message arrives.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class FollowCallback extends HttpCallback<Object> {
    final LiveCategoryPresenterImpl presenter;

    FollowCallback(LiveCategoryPresenterImpl presenter) {
        this.presenter = presenter;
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
