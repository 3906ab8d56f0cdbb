package com.cybetra.yami.ui.user.activity;

import com.quatatec.plus.statistic.contract3.CallContract;

class LoginCodeCallback implements CallContract.CallPresenter {
    final LoginCodeActivity activity;

    LoginCodeCallback(LoginCodeActivity loginCodeActivity) {
        activity = loginCodeActivity;
    }

    /**
     * Proceeding calls callHotline; cancel is empty, so the screen stays as it was.
     */
    @Override
    public void call() {
        activity.callHotline();
    }

    @Override
    public void cancel() {
    }
}
