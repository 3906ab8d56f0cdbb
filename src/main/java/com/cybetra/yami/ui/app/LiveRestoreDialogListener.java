package com.cybetra.yami.ui.app;

import com.cybetra.yami.common.utils.DialogUtils;

/**
 * The "live ended unexpectedly" dialog: continue opens the live room again, give up goes on with
 * the popup chain.
 */
class LiveRestoreDialogListener implements DialogUtils.OnActionListener {
    final MainActivity activity;

    LiveRestoreDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.presenter.loadLoginInfo();
    }

    @Override
    public void onCancel() {
        activity.presenter.signInWithCode("1", "1");
    }
}
