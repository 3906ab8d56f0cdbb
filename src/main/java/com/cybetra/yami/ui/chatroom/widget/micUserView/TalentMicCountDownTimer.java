/*
 * Counts down a talent seat's speaking time and shows the whole seconds left in the seat's timer
 * text. When time runs out, it marks the bean as no longer counting down and hides the timer row.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

/**
 * The talent seat's speaking countdown: the seconds left on the seat's timer, hidden at the end.
 */
class TalentMicCountDownTimer extends CountDownTimer {
    final CRMicTalentUserView micUserView;
    final CRMicListBean bean;

    TalentMicCountDownTimer(CRMicTalentUserView micUserView, long millisInFuture, long countDownInterval, CRMicListBean bean) {
        super(millisInFuture, countDownInterval);
        this.micUserView = micUserView;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds only: 1999 ms left shows "1s", because the division drops the fraction.
        micUserView.mTvTimer.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // The flag is reset on the bean itself, so the finished state stays with the data and not
        // just with this view.
        bean.isCountDown = false;
        micUserView.mLlTimer.setVisibility(View.GONE);
    }
}
