/*
 * Counts down a CP phase and writes the time left as mm:ss into each of the mode view's describe
 * texts that exists. onFinish writes 00:00, because no tick arrives at zero.
 */
package com.cybetra.yami.ui.chatroom.widget.modeView;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * The CP phase's countdown: the time left (mm:ss) in the describe text of the mode's style, the
 * PK or the confession one, whichever updateTime showed.
 */
class PhaseCountDownTimer extends CountDownTimer {
    final ChatRoomCPModeView modeView;
    final int pkMinute;
    final long currentServerSeconds;
    final long startSeconds;

    PhaseCountDownTimer(ChatRoomCPModeView modeView, int pkMinute, long currentServerSeconds, long startSeconds,
                        long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.modeView = modeView;
        this.pkMinute = pkMinute;
        this.currentServerSeconds = currentServerSeconds;
        this.startSeconds = startSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        showLeft(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        showLeft(0);
    }

    private void showLeft(long millis) {
        long seconds = millis / 1000;
        // The whole seconds are split into minutes and seconds: 125999 ms gives 125 s, shown as
        // 02:05. A value of 100 minutes or more simply widens the minutes field.
        String text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
        // Each text is null-checked on its own, so a mode view that has only one style's text
        // still gets updated.
        TextView describe = modeView.getMTvDescribe();
        if (describe != null) {
            describe.setText(text);
        }
        TextView describeCp = modeView.getTvDescribeCp();
        if (describeCp != null) {
            describeCp.setText(text);
        }
    }
}
