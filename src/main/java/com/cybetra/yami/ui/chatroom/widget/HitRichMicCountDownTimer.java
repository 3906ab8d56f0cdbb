/*
 * Counts down for one mic entry, writing the remaining whole seconds into mTvTimer on each tick;
 * on finish it clears the bean's isCountDown flag and hides mLlTimer.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

class HitRichMicCountDownTimer extends CountDownTimer {
    final HitRichMicUserView micUserView;
    final CRMicListBean bean;

    HitRichMicCountDownTimer(HitRichMicUserView hitRichMicUserView, long millisInFuture, long countDownInterval, CRMicListBean cRMicListBean) {
        super(millisInFuture, countDownInterval);
        this.micUserView = hitRichMicUserView;
        this.bean = cRMicListBean;
    }

    @Override 
    public void onFinish() {
        this.bean.isCountDown = false;
        this.micUserView.mLlTimer.setVisibility(View.GONE);
    }

    @Override 
    public void onTick(long millisUntilFinished) {
        // Division truncates, so 2500 ms left shows "2s" and the final ticks read "0s".
        this.micUserView.mTvTimer.setText((millisUntilFinished / 1000) + "s");
    }
}
