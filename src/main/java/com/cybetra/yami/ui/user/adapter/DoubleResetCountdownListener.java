/*
 * Restarts a rank countdown once it ends, using a period picked from the adapter's listType: one
 * hour by default, 24 hours for 2, seven days for 3.
 */
package com.cybetra.yami.ui.user.adapter;

import cn.iwgang.countdownview.CountdownView;

class DoubleResetCountdownListener implements CountdownView.OnCountdownEndListener {
    final UserRankAdapter3 adapter;
    final UserRankAdapter3.TopThreeHolder holder;

    DoubleResetCountdownListener(UserRankAdapter3 adapter, UserRankAdapter3.TopThreeHolder topThreeHolder) {
        this.adapter = adapter;
        holder = topThreeHolder;
    }

    @Override
    public void onEnd(CountdownView cv) {
        if (cv != null) {
            cv.stop();
            cv.stop();
            // 1000 * 60 * 60 is 3,600,000 ms, and even the week value of 604,800,000 fits in an
            // int.
            long time = 1000 * 60 * 60;
            if (adapter.listType == 2) {
                time = 1000 * 60 * 60 * 24;
            } else if (adapter.listType == 3) {
                time = 1000 * 60 * 60 * 24 * 7;
            }
            holder.countdownView.start(time);
        }
    }
}
