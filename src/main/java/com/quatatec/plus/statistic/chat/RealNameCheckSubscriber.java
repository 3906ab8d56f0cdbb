/*
 * Applies a real-name check result to the chat page by passing the identity status to the view's
 * removeAt and caching it in chat settings; failures only toast.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

class RealNameCheckSubscriber extends HttpCallback<UserRCheckResultBean> {
    final ChatPresenter page;

    RealNameCheckSubscriber(ChatPresenter page) {
        this.page = page;
    }

    @Override
    public void onNext(UserRCheckResultBean data) {
        super.onNext(data);
        // The view must be attached here, since it is used without a null check.
        page.view.removeAt(data.identityStatus);
        ChatSettingsManager.getInstance().setIdentityStatus(data.identityStatus);
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
        ToastUtils.showToast(errorMsg);
    }
}
