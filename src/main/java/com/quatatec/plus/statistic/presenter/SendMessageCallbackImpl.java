/*
 * Rong IM send callback for HomePresenter that passes the Integer given by the SDK to the view's
 * showCount. On error the count is shown unconditionally; on success it is shown only when the
 * session has a customer id.
 */
package com.quatatec.plus.statistic.presenter;

import com.quatatec.plus.statistic.contract4.SignInContract;
import com.cybetra.yami.common.utils.AuthSession;

import io.rong.imlib.RongIMClient;

class SendMessageCallbackImpl extends RongIMClient.SendMessageCallback {
    final HomePresenter presenter;

    SendMessageCallbackImpl(HomePresenter homePresenter) {
        this.presenter = homePresenter;
    }

    @Override
    public void onError(Integer num, RongIMClient.ErrorCode errorCode) {
        this.presenter.view.showCount(num);
    }

    @Override
    public void onSuccess(Integer num) {
        if (AuthSession.hasCustomerId()) {
            this.presenter.view.showCount(num);
        }
    }
}
