package com.cybetra.yami.ui.live.view;

import android.widget.TextView;

/**
 * Counts the ferris-wheel float down once a second; at the end the float is hidden.
 */
class SvgaParseCallback extends FloatCountDownTimer {
    final FerrisWheelFloatViewNew floatView;

    SvgaParseCallback(FerrisWheelFloatViewNew floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    @Override
    TextView countDownText() {
        return floatView.mTvCountDown;
    }

    @Override
    void hideFloat() {
        floatView.hideView();
    }
}
