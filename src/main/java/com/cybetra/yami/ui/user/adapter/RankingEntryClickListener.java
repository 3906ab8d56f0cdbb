/*
 * Opens UserRankingListActivity for the adapter's current pageType when the ranking entry is
 * tapped.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

class RankingEntryClickListener implements View.OnClickListener {
    final RankListAdapter adapter;

    RankingEntryClickListener(RankListAdapter rankListAdapter) {
        this.adapter = rankListAdapter;
    }

    @Override
    public void onClick(View view) {
        UserRankingListActivity.start(this.adapter.context, 2, this.adapter.pageType, 1);
    }
}
