/*
 * Restarts the top-rank countdown when it ends, choosing the new period from the adapter's
 * pageType.
 */
package com.cybetra.yami.ui.user.adapter;

import cn.iwgang.countdownview.CountdownView;

class CountdownFinishListener implements CountdownView.OnCountdownEndListener {
    final RankListAdapter adapter;
    final RankListAdapter.TopRankViewHolder holder;

    CountdownFinishListener(RankListAdapter rankListAdapter, RankListAdapter.TopRankViewHolder topRankViewHolder) {
        this.adapter = rankListAdapter;
        this.holder = topRankViewHolder;
    }

    @Override
    public void onEnd(CountdownView countdownView) {
        if (countdownView != null) {
            countdownView.stop();
            // restart with the period length of the current page type
            long j = 3600000;
            if (adapter.pageType == 2) {
                j = 86400000;
            } else if (adapter.pageType == 3) {
                j = 604800000;
            } else if (adapter.pageType == 4) {
                j = 31536000000L;
            }
            // The restart goes to the holder's countdownView rather than the view passed to onEnd.
            holder.countdownView.start(j);
        }
    }
}
