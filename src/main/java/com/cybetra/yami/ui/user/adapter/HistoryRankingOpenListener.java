/*
 * Opens UserRankingListActivity from the adapter's context, passing the adapter's listType (read
 * at click time) between the fixed arguments 2 and 1.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

class HistoryRankingOpenListener implements View.OnClickListener {
    final UserRankAdapter3 adapter;

    HistoryRankingOpenListener(UserRankAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        UserRankingListActivity.start(adapter.context, 2, adapter.listType, 1);
    }
}
