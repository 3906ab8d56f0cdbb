package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import com.cybetra.yami.ui.user.activity.UserRankingListActivity;

/**
 * Opens the party hourly ranking of the period before (title 2, party range 2).
 */
class PartyRankingOpenListListener implements View.OnClickListener {
    final PartyChatRoomRankingListFragment fragment;

    PartyRankingOpenListListener(PartyChatRoomRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UserRankingListActivity.start(v.getContext(), 2, 1, 2);
    }
}
