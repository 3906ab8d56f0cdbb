/*
 * Back-button click handler that finishes the sounder matching activity it was built for.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class SounderMatchingBackListener implements View.OnClickListener {
    final SounderMatchingActivity activity;

    SounderMatchingBackListener(SounderMatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
