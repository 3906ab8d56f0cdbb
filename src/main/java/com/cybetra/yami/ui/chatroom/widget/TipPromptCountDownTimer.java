/*
 * Counts down inside WeddingTipPromptDialog. Type 1 shows the seconds in the countdown text; any
 * other type shows them on the confirm button. The dialog closes when time runs out.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;

class TipPromptCountDownTimer extends CountDownTimer {
    final WeddingTipPromptDialog dialog;

    TipPromptCountDownTimer(WeddingTipPromptDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Both branches divide milliseconds by 1000 and drop the remainder; for example, 2500 ms
        // shows "2s" or "知道了(2s)".
        if (this.dialog.type == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(millisUntilFinished / 1000);
            sb.append("s");
            this.dialog.mTvCountDown.setText(sb.toString());
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("知道了(");
        sb.append(millisUntilFinished / 1000);
        sb.append("s)");
        this.dialog.mBtnConfirm.setText(sb.toString());
    }

    @Override
    public void onFinish() {
        // Uses dismissAllowingStateLoss so the timer can still close the dialog after its host has
        // saved its instance state.
        this.dialog.dismissAllowingStateLoss();
    }
}
