/*
 * Reloads PartyChatRoomRankingListFragment's ranking when the list is pulled down.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh loads the fragment's period again.
 */
class PartyRankingRefreshListener implements OnRefreshListener {
    final PartyChatRoomRankingListFragment fragment;

    PartyRankingRefreshListener(PartyChatRoomRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This is the same call the countdown makes at zero to load the new hour's ranking.
        fragment.initListeners();
    }
}
