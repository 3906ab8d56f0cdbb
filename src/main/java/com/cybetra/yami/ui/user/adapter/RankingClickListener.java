/*
 * Opens the ranking list screen from the rank adapter's context when clicked. It passes the
 * adapter's current display mode between two fixed arguments of 2.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

/**
 * 查看周、日榜单
 */
class RankingClickListener implements View.OnClickListener {

    final UserRankAdapter adapter;

    RankingClickListener(UserRankAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        UserRankingListActivity.start(adapter.context, 2, adapter.displayMode, 2);
    }
}
