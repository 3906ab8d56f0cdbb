/*
 * Click handler that opens the watering game through showWaterFlowerGame, ignoring taps that
 * CommonUtils.isQuickTap reports as coming too soon after the last one.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;

/**
 * A flower prize notice opens the flower-watering game.
 */
class WaterPrizeClickListener implements View.OnClickListener {
    final LiveActivity activity;

    WaterPrizeClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isQuickTap()) {
            activity.showWaterFlowerGame();
        }
    }
}
