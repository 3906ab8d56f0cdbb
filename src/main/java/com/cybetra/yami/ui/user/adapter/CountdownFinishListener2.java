/*
 * When a rank header countdown ends, stops the view that ended and starts the holder's countdown
 * again for a full period: seven days when the adapter's display mode is 2, one day in every other
 * mode.
 */
package com.cybetra.yami.ui.user.adapter;

import cn.iwgang.countdownview.CountdownView;

/**
 * 倒计时结束事件
 */
class CountdownFinishListener2 implements CountdownView.OnCountdownEndListener {

    final UserRankAdapter adapter;
    final UserRankAdapter.HeadViewHolder holder;

    CountdownFinishListener2(UserRankAdapter adapter, UserRankAdapter.HeadViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onEnd(CountdownView cdView) {
        if (cdView != null) {
            cdView.stop();
            long countdownTime;
            if (adapter.displayMode == 2) {
                // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms; the L suffix makes the multiplication
                // use long arithmetic.
                countdownTime = 7 * 24 * 60 * 60 * 1000L;
            } else {
                // 86,400,000 ms fits in an int, then widens to long on assignment.
                countdownTime = 24 * 60 * 60 * 1000;
            }
            holder.countdownView.start(countdownTime);
        }
    }
}
