/*
 * Counterpart of FollowCallback for CategoryLabelPresenterImpl.followUsers; it shows the same
 * success and failure toasts after the batch follow request.
 */
package com.quatatec.plus.statistic.presenter2;

import com.cybetra.yami.common.http.HttpCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

class FollowCallbackAlt extends HttpCallback<Object> {
    final CategoryLabelPresenterImpl presenter;

    FollowCallbackAlt(CategoryLabelPresenterImpl presenter) {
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
