/*
 * Counts down a mic seat's timer as whole seconds in the view's timer text. When it ends, it
 * clears the bean's countdown flag and hides the timer layout.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class CRMicTimerCountDown extends CountDownTimer {
    final CRMicUserFriendsView view;
    final CRMicListBean bean;

    CRMicTimerCountDown(CRMicUserFriendsView view, long millisInFuture, long countDownInterval, CRMicListBean bean) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining shows "4s".
        view.mTvTimer.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        bean.isCountDown = false;
        view.mLlTimer.setVisibility(View.GONE);
    }
}
