/*
 * Countdown timer for the water-flower game. Each tick shows the remaining whole seconds in the
 * fragment's time label; on finish it clears and hides the label and tells the presenter to
 * cancel.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.common.utils.DateUtils;

class WaterFlowerTimer extends CountDownTimer {
    final WaterFlowerGameFragment fragment;

    WaterFlowerTimer(WaterFlowerGameFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        TextView textView = this.fragment.mTvTime;
        // presenter.onCancel sits inside this check, so it is skipped too once mTvTime is null.
        if (textView != null) {
            textView.setText("");
            this.fragment.mTvTime.setVisibility(View.INVISIBLE);
            this.fragment.presenter.onCancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.fragment.mTvTime;
        if (textView != null) {
            // Integer division drops the fraction, so 65 900 ms left is formatted as 65 seconds.
            textView.setText(DateUtils.formatDuration(millisUntilFinished / 1000));
        }
    }
}
