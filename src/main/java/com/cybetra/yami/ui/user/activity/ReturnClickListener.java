package com.cybetra.yami.ui.user.activity;

import android.app.Activity;
import android.view.View;

/** The back arrow of the album and preview screens: closes the screen. */
class ReturnClickListener implements View.OnClickListener {
    final Activity activity;

    ReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
