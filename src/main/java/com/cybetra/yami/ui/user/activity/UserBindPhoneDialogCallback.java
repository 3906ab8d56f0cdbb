/*
 * Same contract as UserBindPhoneCallback: call() invokes UserBindPhoneActivity's callHotline,
 * while cancel() leaves everything as it is.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.contract3.CallContract;

class UserBindPhoneDialogCallback implements CallContract.CallPresenter {
    final UserBindPhoneActivity activity;

    @Override
    public void cancel() {
    }

    UserBindPhoneDialogCallback(UserBindPhoneActivity userBindPhoneActivity) {
        this.activity = userBindPhoneActivity;
    }

    @Override
    public void call() {
        this.activity.callHotline();
    }
}
