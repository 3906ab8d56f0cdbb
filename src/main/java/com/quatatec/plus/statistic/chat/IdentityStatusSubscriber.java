/*
 * Applies a real-name check result to the order screen. The loading indicator is hidden, the view
 * moves to the step for the returned identity status and the status is cached in chat settings;
 * failures only toast.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

class IdentityStatusSubscriber extends HttpCallback<UserRCheckResultBean> {
    final OrderPresenter page;

    IdentityStatusSubscriber(OrderPresenter page) {
        this.page = page;
    }

    @Override
    public void onNext(UserRCheckResultBean data) {
        super.onNext(data);
        page.view.hideLoading();
        page.view.showStep(data.identityStatus);
        // The same setting is written by RealNameCheckSubscriber on the chat page, so whichever
        // check answers last wins.
        ChatSettingsManager.getInstance().setIdentityStatus(data.identityStatus);
    }

    @Override
    protected void onFailure(String errorMsg, int errorCode) {
        super.onFailure(errorMsg, errorCode);
        ToastUtils.showToast(errorMsg);
    }
}
