/*
 * Counts down a seat timer in a CRMicUserView, writing the remaining whole seconds each tick, then
 * hides the timer and clears the bean's isCountDown flag when done.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class MicCountDownTimer extends CountDownTimer {
    final CRMicUserView view;
    final CRMicListBean bean;

    MicCountDownTimer(CRMicUserView view, long millisInFuture, long countDownInterval, CRMicListBean bean) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onFinish() {
        bean.isCountDown = false;
        view.mLlTimer.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 4 999 ms remaining shows as "4s".
        view.mTvTimer.setText(millisUntilFinished / 1000 + "s");
    }
}
