/*
 * Reports the result of the batch follow sent by DynamicDataPresenter.followUsers as a toast: one
 * message on success and another on a server error, while other failures get no message here.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;

class FollowCallback2 extends HttpCallback<Object> {
        final DynamicDataPresenter presenter;
        FollowCallback2(DynamicDataPresenter dynamicDataPresenter) {
            this.presenter = dynamicDataPresenter;
        }

        @Override
        public void onSuccess(Object obj) {
            ToastUtils.showToast("已关注");
        }

        @Override
        protected void onServerError(String str) {
            ToastUtils.showToast("关注失败");
        }
    }
