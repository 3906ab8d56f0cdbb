package com.cybetra.yami.ui.user.activity;

import android.view.View;

/** The WeChat button of the one-key login page. */
class WechatClickListener implements View.OnClickListener {
    final LoginByOneKeyActivity activity;

    WechatClickListener(LoginByOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onWxLogin();
    }
}
