/*
 * Click listener set on the head row's previous-ranking text; opens UserRankingListActivity with
 * the adapter's context and rankType between the fixed arguments 2 and 1.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

class RankingListOpenListener implements View.OnClickListener {
    final UserRankAdapter2 adapter;

    RankingListOpenListener(UserRankAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        UserRankingListActivity.start(adapter.context, 2, adapter.rankType, 1);
    }
}
