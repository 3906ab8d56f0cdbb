/*
 * End listener that UserRankAdapter2.bindHeadRankItem attaches to the head countdown; when it
 * fires, it stops the view and restarts the holder's countdown with a period chosen from rankType.
 */
package com.cybetra.yami.ui.user.adapter;

import cn.iwgang.countdownview.CountdownView;

class RankCountdownEndListener implements CountdownView.OnCountdownEndListener {
    final UserRankAdapter2 adapter;
    final UserRankAdapter2.RankHeadViewHolder holder;

    RankCountdownEndListener(UserRankAdapter2 adapter, UserRankAdapter2.RankHeadViewHolder headViewHolder) {
        this.adapter = adapter;
        holder = headViewHolder;
    }

    @Override
    public void onEnd(CountdownView cv) {
        if (cv != null) {
            cv.stop();
            // One hour applies to any rankType other than 2 (24 hours) or 3 (seven days).
            long time = 1000 * 60 * 60;
            if (adapter.rankType == 2) {
                time = 1000 * 60 * 60 * 24;
            } else if (adapter.rankType == 3) {
                time = 1000 * 60 * 60 * 24 * 7;
            }
            holder.countdownView.start(time);
        }
    }
}
