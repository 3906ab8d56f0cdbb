package com.cybetra.yami.ui.live.view.activity;

import android.os.CountDownTimer;

import com.cybetra.yami.common.utils.DateUtils;

/**
 * Counts down the flower game's round on the floating flower; at the end the flower slides back.
 */
class LiveCountDownTimer extends CountDownTimer {
    final LiveActivity activity;

    LiveCountDownTimer(LiveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
        if (activity.mTvCountDown != null) {
            activity.mTvCountDown.setText(DateUtils.formatDuration(millis / 1000));
        }
    }

    @Override
    public void onFinish() {
        if (activity.mTvCountDown != null) {
            activity.mTvCountDown.setText("00:00");
            activity.flowerShowAnimator.start();
        }
    }
}
