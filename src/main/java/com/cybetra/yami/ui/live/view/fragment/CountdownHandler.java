/*
 * Runs a once-a-second countdown for the first-recharge dialog. Each message takes one second off
 * remainTime, shows the rest as days, two-digit hours and two-digit minutes, and posts the next
 * tick. Seconds are counted but never shown.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CountdownHandler extends Handler {
    final FirstRechargeFragmentDialog dialog;

    CountdownHandler(FirstRechargeFragmentDialog firstRechargeFragmentDialog, Looper looper) {
        super(looper);
        this.dialog = firstRechargeFragmentDialog;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Lowered only while positive, so a tick at zero redraws zeros and never goes negative.
        if (this.dialog.remainTime > 0) {
            this.dialog.remainTime--;
        }
        // Example: remainTime 90061 gives 1 day, then 3661 left gives 1 hour, then 61 left gives 1
        // minute.
        String valueOf = String.valueOf(this.dialog.remainTime / 86400);
        String valueOf2 = String.valueOf((this.dialog.remainTime % 86400) / 3600);
        String valueOf3 = String.valueOf(((this.dialog.remainTime % 86400) % 3600) / 60);
        this.dialog.mTvDjsDay.setText(valueOf);
        // Hours stay in 0–23 and minutes in 0–59, so at most two digits appear; a single digit is
        // padded with "0" in the first box.
        if (valueOf2.length() > 1) {
            this.dialog.mTvDjsHour1.setText(valueOf2.substring(0, 1));
            this.dialog.mTvDjsHour2.setText(valueOf2.substring(1, 2));
        } else {
            this.dialog.mTvDjsHour1.setText("0");
            this.dialog.mTvDjsHour2.setText(valueOf2);
        }
        if (valueOf3.length() > 1) {
            this.dialog.mTvDjsMinute1.setText(valueOf3.substring(0, 1));
            this.dialog.mTvDjsMinute2.setText(valueOf3.substring(1, 2));
        } else {
            this.dialog.mTvDjsMinute1.setText("0");
            this.dialog.mTvDjsMinute2.setText(valueOf3);
        }
        // Each tick schedules the next with what 1. The loop stops once remainTime reaches zero.
        if (this.dialog.remainTime > 0) {
            // The next tick goes through the dialog's mHandler after 1000 ms, which sets the
            // one-second step.
            this.dialog.mHandler.sendEmptyMessageDelayed(1, 1000L);
        }
    }
}
