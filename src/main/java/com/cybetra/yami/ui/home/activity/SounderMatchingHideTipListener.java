/*
 * Click handler that hides both the filter tip and the filter selection view on the matching
 * activity.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class SounderMatchingHideTipListener implements View.OnClickListener {
    final SounderMatchingActivity activity;

    SounderMatchingHideTipListener(SounderMatchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewSelectTip.setVisibility(View.GONE);
        activity.viewSelect.setVisibility(View.GONE);
    }
}
