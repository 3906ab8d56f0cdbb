/*
 * Drives the stand-door dialog's countdown label. When time runs out, it asks the dialog's
 * presenter to change the mic state.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;

class StandDoorCountDownTimer extends android.os.CountDownTimer {
    final WeddingStandDoorDialog dialog;

    StandDoorCountDownTimer(WeddingStandDoorDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StringBuilder sb = new StringBuilder();
        sb.append("堵门小妙招(");
        sb.append(millisUntilFinished / 1000);
        sb.append("s)");
        this.dialog.mTvCountDown.setText(sb.toString());
    }

    @Override
    public void onFinish() {
        this.dialog.presenter.setMicOpenState(this.dialog.roomId, this.dialog.micNumber, 4, this.dialog.targetId);
    }
}
