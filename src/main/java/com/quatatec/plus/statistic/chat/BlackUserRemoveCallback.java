/*
 * Completes a blacklist removal after the IM SDK step. Success passes the original BlackUserBean
 * to the list view through showBlackUser, and an error only shows the SDK error text as a toast.
 */
package com.quatatec.plus.statistic.chat;

import com.quatatec.plus.statistic.contract5.BlackUserContract;
import com.quatatec.plus.statistic.util5.ToastUtils;

import io.rong.imlib.RongIMClient;

class BlackUserRemoveCallback extends RongIMClient.OperationCallback {
    /**
     * Holds the subscriber rather than the presenter; the view is reached through the subscriber's
     * presenter field.
     */
    final BlackUserAddSubscriber presenter;

    BlackUserRemoveCallback(BlackUserAddSubscriber blackUserAddSubscriber) {
        this.presenter = blackUserAddSubscriber;
    }

    @Override // io.rong.imlib.RongIMClient.OperationCallback
    public void onError(RongIMClient.ErrorCode errorCode) {
        ToastUtils.showToast(errorCode.getMessage());
    }

    @Override // io.rong.imlib.RongIMClient.OperationCallback
    public void onSuccess() {
        this.presenter.presenter.view.showBlackUser(this.presenter.blackUser);
    }
}
