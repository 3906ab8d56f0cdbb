/*
 * Opens the water-flower game on AudienceFragment when clicked, unless CommonUtils.isQuickTap
 * reports the click as a repeat of a recent tap.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

class FastClickListener implements View.OnClickListener {
    final AudienceFragment fragment;

    FastClickListener(AudienceFragment audienceFragment) {
        this.fragment = audienceFragment;
    }

    @Override
    public void onClick(View v) {
        // Ignore rapid repeated taps
        if (!CommonUtils.isQuickTap()) {
            this.fragment.showWaterFlowerGame();
        }
    }
}
