package com.cybetra.yami.ui.user.fragment;

import android.view.View;

/**
 * The back arrow of the level screen closes it.
 */
class BackClickListener implements View.OnClickListener {
    final MyUpdateLevelActivity activity;

    BackClickListener(MyUpdateLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
