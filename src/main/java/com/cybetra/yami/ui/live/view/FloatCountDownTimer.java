package com.cybetra.yami.ui.live.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.cybetra.yami.common.utils.DateUtils;

/**
 * Counts a room float down once a second in its count-down text; at the end the float is hidden.
 */
abstract class FloatCountDownTimer extends CountDownTimer {

    FloatCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    abstract TextView countDownText();

    abstract void hideFloat();

    @Override
    public void onTick(long millisUntilFinished) {
        if (countDownText() != null) {
            countDownText().setText(DateUtils.formatSeconds(millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        hideFloat();
    }
}
