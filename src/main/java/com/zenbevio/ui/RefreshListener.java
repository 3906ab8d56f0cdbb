package com.zenbevio.ui;

import android.view.View;

/**
 * Run a while after the screen opens, when the game has had time to draw: takes the loading image
 * away.
 */
class RefreshListener implements Runnable {

    private final UnityGameActivity activity;

    RefreshListener(UnityGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mIvLoading != null) {
            activity.mIvLoading.setVisibility(View.GONE);
        }
    }
}
