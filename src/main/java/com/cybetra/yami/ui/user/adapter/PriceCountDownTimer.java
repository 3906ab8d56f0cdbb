package com.cybetra.yami.ui.user.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts a playing gang-up row's voice sample down in whole seconds; at the end the row shows its
 * full length again and stops playing.
 */
class PriceCountDownTimer extends CountDownTimer {
    final GangUpItemAdapter adapter;
    final TextView textView;
    final double duration;

    PriceCountDownTimer(GangUpItemAdapter adapter, TextView textView, double duration, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.textView = textView;
        this.duration = duration;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView != null) {
            textView.setText((long) Math.ceil(millisUntilFinished / 1000.0) + "''");
        }
    }

    @Override
    public void onFinish() {
        if (textView != null) {
            textView.setText(Math.round(duration) + "''");
        }
        int index = adapter.mPlayIndex;
        // a countdown that ran out ends the row's playing state; a cancelled one (index already -1) does not
        if (index >= 0 && index < adapter.mGangUpList.size()) {
            adapter.mGangUpList.get(index).isPlaying = false;
            adapter.notifyItemChanged(index);
        }
    }
}
