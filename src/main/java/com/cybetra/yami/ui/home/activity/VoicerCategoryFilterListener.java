/*
 * Click handler for the filter icon that opens the activity's gender filter popup through
 * showFilterPopup.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class VoicerCategoryFilterListener implements View.OnClickListener {
    final VoicerCategoryActivity activity;

    VoicerCategoryFilterListener(VoicerCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFilterPopup();
    }
}
