/*
 * Applies an identity-status result for a CallPresenter. The base onNext runs first; then the view
 * is told the request finished and is shown the status, and the same status is stored in
 * ChatSettingsManager's shared instance.
 */
package com.quatatec.plus.statistic.presenter4;

import com.quatatec.plus.statistic.contract3.SettingContract;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

class IdentityStatusCallback extends HttpCallback<UserRCheckResultBean> {
    final CallPresenter presenter;

    IdentityStatusCallback(CallPresenter callPresenter) {
        this.presenter = callPresenter;
    }

    @Override
    public void onNext(UserRCheckResultBean userRCheckResultBean) {
        super.onNext(userRCheckResultBean);
        this.presenter.view.onRequestFinished();
        this.presenter.view.showSettingValue(userRCheckResultBean.identityStatus);
        ChatSettingsManager.getInstance().setIdentityStatus(userRCheckResultBean.identityStatus);
    }

    @Override
    protected void onFailure(String str, int i) {
        // A failure keeps the base handling and adds a toast of the server message.
        super.onFailure(str, i);
        ToastUtils.showToast(str);
    }
}
