/*
 * Back-button click handler that finishes the voicer category activity it was built for.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class VoicerCategoryBackListener implements View.OnClickListener {
    final VoicerCategoryActivity activity;

    VoicerCategoryBackListener(VoicerCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
