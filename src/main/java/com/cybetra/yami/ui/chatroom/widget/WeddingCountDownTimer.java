/*
 * Drives the countdown of a WeddingPlaneTipDialog. Finishing dismisses the dialog allowing state
 * loss, so it can close even after its state is saved.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;

class WeddingCountDownTimer extends CountDownTimer {
    final WeddingPlaneTipDialog dialog;

    WeddingCountDownTimer(WeddingPlaneTipDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors, so 9400 ms left shows 9s.
        dialog.mTvCountDown.setText("迎亲提示(" + millisUntilFinished / 1000 + "s)");
    }
}
