/*
 * Click handler that cancels flowerCountDownTimer when one exists and then hides the floating
 * flower, so no later tick writes into the hidden countdown.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

/**
 * Closes the floating flower and stops its countdown.
 */
class FloatFlowerCloseListener implements View.OnClickListener {
    final LiveActivity activity;

    FloatFlowerCloseListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.flowerCountDownTimer != null) {
            activity.flowerCountDownTimer.cancel();
        }
        activity.mRlFloatFlower.setVisibility(View.GONE);
    }
}
