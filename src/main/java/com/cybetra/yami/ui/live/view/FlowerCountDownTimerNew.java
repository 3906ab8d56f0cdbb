package com.cybetra.yami.ui.live.view;

import android.widget.TextView;

/**
 * Counts the water-flower float down once a second; at the end the float is hidden.
 */
class FlowerCountDownTimerNew extends FloatCountDownTimer {
    final WaterFlowerFloatViewNew floatView;

    FlowerCountDownTimerNew(WaterFlowerFloatViewNew floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    @Override
    TextView countDownText() {
        return floatView.mTvCountDown;
    }

    @Override
    void hideFloat() {
        floatView.hideFloatFlower();
    }
}
