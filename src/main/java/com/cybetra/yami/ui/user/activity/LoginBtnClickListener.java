package com.cybetra.yami.ui.user.activity;

import android.view.View;

/** The one-key login button: starts the one-key sign-in (it asks for the agreement first). */
class LoginBtnClickListener implements View.OnClickListener {
    final LoginByOneKeyActivity activity;

    LoginBtnClickListener(LoginByOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startAuth();
    }
}
