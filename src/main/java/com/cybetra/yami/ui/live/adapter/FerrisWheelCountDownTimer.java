package com.cybetra.yami.ui.live.adapter;

import android.os.CountDownTimer;

/**
 * The strip's ferris-wheel countdown: each tick keeps the time left, which a rebind of the
 * ferris-wheel row turns back into the float's expire seconds.
 */
class FerrisWheelCountDownTimer extends CountDownTimer {
    final RoomTopActivityNewAdapter adapter;

    FerrisWheelCountDownTimer(RoomTopActivityNewAdapter adapter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        adapter.expireTimeMillis = millisUntilFinished;
    }

    @Override
    public void onFinish() {
        adapter.expireTimeMillis = 0;
    }
}
