package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.contract3.CallContract;

/**
 * The login tip dialog of the one-key login page (a frozen or refused account): "联系客服" calls the
 * customer service; closing leaves the page as it was.
 */
class LoginTipListener implements CallContract.CallPresenter {
    final LoginByOneKeyActivity activity;

    LoginTipListener(LoginByOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {
        activity.callPhone();
    }

    @Override
    public void cancel() {
    }
}
