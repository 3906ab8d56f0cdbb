package com.cybetra.yami.ui.user.activity;

import android.view.View;

/** The QQ button of the one-key login page. */
class QqClickListener implements View.OnClickListener {
    final LoginByOneKeyActivity activity;

    QqClickListener(LoginByOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onQqLogin();
    }
}
