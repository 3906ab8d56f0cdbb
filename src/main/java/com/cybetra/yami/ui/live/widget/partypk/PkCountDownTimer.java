/*
 * Runs the PK clock on the label view, writing the time left on each tick; at the end it sets the
 * finished view and resets the rank views.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.os.CountDownTimer;
import android.view.View;

import com.cybetra.yami.common.utils.DateUtils;

class PkCountDownTimer extends CountDownTimer {
    final PartyPkLabelView labelView;

    PkCountDownTimer(PartyPkLabelView labelView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.labelView = labelView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long second = millisUntilFinished / 1000;
        String countDown = DateUtils.formatMinutesSeconds(second);
        // second is floored, so 10,999 ms gives 10 and takes this branch; each such tick shows the
        // tip, writes the bare number and restarts scaleAnimatorSet.
        if (second <= 10) {
            labelView.mTvCountDownTip.setVisibility(View.VISIBLE);
            labelView.mTvPartyPkCountDown.setText(second + "");
            labelView.scaleAnimatorSet.start();
        } else {
            labelView.mTvPartyPkCountDown.setText(countDown);
        }
    }

    @Override
    public void onFinish() {
        labelView.setPkFinishView();
        labelView.resetRankViews();
    }
}
