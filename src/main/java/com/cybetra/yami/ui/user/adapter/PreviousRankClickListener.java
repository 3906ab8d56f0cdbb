/*
 * Opens UserRankingListActivity from the head of one of four ranking adapters. Every call passes 2
 * as the second argument, the adapter's own period or tab field as the third, and a value fixed
 * per adapter type as the fourth.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

/**
 * The head's "previous ranking" entry: opens the ranking screen on the past period of the
 * adapter's board (the live list, the party list, or both).
 */
class PreviousRankClickListener implements View.OnClickListener {
    /**
     * Typed as Object so the four adapters share one listener; the constructors limit which types
     * can reach onClick.
     */
    final Object adapter;

    PreviousRankClickListener(HomeUserRankingVideoListAdapter adapter) {
        this.adapter = adapter;
    }

    PreviousRankClickListener(UserRankingChatAdapter adapter) {
        this.adapter = adapter;
    }

    PreviousRankClickListener(UserRankingListAdapter adapter) {
        this.adapter = adapter;
    }

    PreviousRankClickListener(HomeUserRankingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The fourth argument is 1 for HomeUserRankingVideoListAdapter and
        // HomeUserRankingListAdapter, 2 for UserRankingChatAdapter and 0 for
        // UserRankingListAdapter.
        if (adapter instanceof HomeUserRankingVideoListAdapter) {
            UserRankingListActivity.start(v.getContext(), 2, ((HomeUserRankingVideoListAdapter) adapter).rankType, 1);
        } else if (adapter instanceof UserRankingChatAdapter) {
            UserRankingListActivity.start(v.getContext(), 2, ((UserRankingChatAdapter) adapter).tabType, 2);
        } else if (adapter instanceof UserRankingListAdapter) {
            UserRankingListActivity.start(v.getContext(), 2, ((UserRankingListAdapter) adapter).rankPeriod, 0);
        } else {
            UserRankingListActivity.start(v.getContext(), 2, ((HomeUserRankingListAdapter) adapter).mode, 1);
        }
    }
}
