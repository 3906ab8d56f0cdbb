/*
 * Applies the result of an identity check: the status goes to the match view and is saved in
 * ChatSettingsManager. On failure, the message is toasted after the base failure handling.
 */
package com.quatatec.plus.statistic.liveroom;

import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.contract2.ChatMatchContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.user.bean.UserRCheckResultBean;

class RealNameCheckCallback extends HttpCallback<UserRCheckResultBean> {

    final PrivateChatPresenter2 presenter;

    RealNameCheckCallback(PrivateChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserRCheckResultBean bean) {
        super.onNext(bean);
        // The bean is read without a null check, and the view is updated before the shared setting
        // is saved.
        presenter.view.setMatchState(bean.identityStatus);
        ChatSettingsManager.getInstance().setIdentityStatus(bean.identityStatus);
    }

    @Override
    protected void onFailure(String msg, int code) {
        super.onFailure(msg, code);
        ToastUtils.showToast(msg);
    }
}
