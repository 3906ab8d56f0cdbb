/*
 * Counts down for the audience fragment, writing the remaining time into its countdown label on
 * each tick; at the end it shows 00:00 and starts the fragment's flower animation.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.CountDownTimer;

import com.cybetra.yami.common.utils.DateUtils;

class AudienceCountDownTimer extends CountDownTimer {
    final AudienceFragment fragment;

    AudienceCountDownTimer(AudienceFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {

        if (fragment.mTvCountDown!=null){
            fragment.mTvCountDown.setText("00:00");
            fragment.flowerShowAnimator.start();
        }
    }

    @Override
    public void onTick(long millis) {
        // Milliseconds are cut down to whole seconds, so 59999 ms is shown as 59. A null label
        // skips the update.
        if (fragment.mTvCountDown != null)
            fragment.mTvCountDown.setText(DateUtils.formatDuration(millis / 1000));
    }
}
