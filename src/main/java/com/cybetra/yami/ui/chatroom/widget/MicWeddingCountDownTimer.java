/*
 * Countdown for a wedding seat's timer: every tick shows the whole seconds left, and at exactly
 * 150 s it shows a one-time tip to the user running the countdown; at the end it clears the bean's
 * countdown state and hides the timer row. The tip is shown at most once per stored preference,
 * tracked by a boolean saved through SpHelper.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

 class MicWeddingCountDownTimer extends CountDownTimer {
     final   CRMicUserWeddingView  view;
    final CRMicListBean bean;
    MicWeddingCountDownTimer(CRMicUserWeddingView view, long millisInFuture, long countDownInterval, CRMicListBean bean) {
        super(millisInFuture, countDownInterval);

        this.view=view;
        this.bean=bean;
    }

    @Override
    public void onFinish() {
        // Reset so the seat no longer counts as counting down and no user owns the countdown.
        this.bean.isCountDown = false;
        this.bean.countDownUserId = "";
        this.view.mLlTimer.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are floored, so 150999 ms shows 150 s.
        this.view.mTvTimer.setText("堵门中" + "(" + (millisUntilFinished / 1000) + "s)");
        // All three must hold: the tip has not been shown before, the remaining whole seconds
        // equal 150, and the current customer is the one who started the countdown. A tick that
        // skips the 150 s second never shows the tip.
        if (!SpHelper.getBoolean(this.view.context, "SP_IS_SHOWED_WEDDING_OPEN_DOOR_TIP", false) && millisUntilFinished / 1000 == 150 && TextUtils.equals(AuthSession.getCustomerId(), this.bean.countDownUserId)) {
            // The flag is saved before posting, so the tip event fires at most once even if later
            // ticks hit the same second.
            SpHelper.putBoolean(this.view.context, "SP_IS_SHOWED_WEDDING_OPEN_DOOR_TIP", true);
            EventBusUtils.post("EVENT_SHOW_OPEN_DOOR_TIP_DIALOG", "");
        }
    }
}
