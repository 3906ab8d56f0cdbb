package com.cybetra.yami.ui.live.view;

import android.os.CountDownTimer;

import com.cybetra.yami.common.utils.DateUtils;

/**
 * Counts the water-flower float down once a second; at the end the float is hidden.
 */
class FlowerCountDownTimerNew extends CountDownTimer {
    final WaterFlowerFloatViewNew floatView;

    FlowerCountDownTimerNew(WaterFlowerFloatViewNew floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (floatView.mTvCountDown != null) {
            floatView.mTvCountDown.setText(DateUtils.formatSeconds(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        floatView.hideFloatFlower();
    }
}
