/*
 * Applies an identity-check result for IdentityPresenter2. After the base onNext, the view is told
 * the request finished and is shown the identity status. The status is also saved in
 * ChatSettingsManager, so other code reading that instance sees it.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.IdentityCheckContract;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

class IdentityVerifyCallback extends HttpCallback<UserRCheckResultBean> {
    final IdentityPresenter2 presenter;

    IdentityVerifyCallback(IdentityPresenter2 identityPresenter2) {
        this.presenter = identityPresenter2;
    }

    @Override
    public void onNext(UserRCheckResultBean userRCheckResultBean) {
        super.onNext(userRCheckResultBean);
        this.presenter.view.onRequestFinished();
        this.presenter.view.showIdentityStatus(userRCheckResultBean.identityStatus);
        ChatSettingsManager.getInstance().setIdentityStatus(userRCheckResultBean.identityStatus);
    }

    @Override
    protected void onFailure(String str, int i) {
        super.onFailure(str, i);
        // Errors go to the view's showCheckError, with the message and a null second argument,
        // instead of to a toast.
        this.presenter.view.showCheckError(str, null);
    }
}
