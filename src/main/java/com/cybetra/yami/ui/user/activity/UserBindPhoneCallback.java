/*
 * Call-prompt callback for UserBindPhoneActivity. Confirming invokes the activity's callHotline,
 * and cancelling does nothing.
 */
package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.contract3.CallContract;

class UserBindPhoneCallback implements CallContract.CallPresenter {
    final UserBindPhoneActivity activity;

    @Override
    public void cancel() {
    }

    UserBindPhoneCallback(UserBindPhoneActivity userBindPhoneActivity) {
        this.activity = userBindPhoneActivity;
    }

    @Override
    public void call() {
        this.activity.callHotline();
    }
}
