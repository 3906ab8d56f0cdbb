/*
 * Click handler for the match action that hands the click straight to the sounder matching
 * activity's permission check.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class SounderMatchingActionListener implements View.OnClickListener {
    final SounderMatchingActivity activity;

    SounderMatchingActionListener(SounderMatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkPermissions();
    }
}
