package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.refresh.RefreshLayout;
import com.quatatec.plus.statistic.listener.OnLoadMoreListener2;

/**
 * Paging for the party list: refresh restarts at page 0, and load more moves one page on.
 */
class AttentionPartyRefreshListener implements OnLoadMoreListener2 {
    final AttentionPartyCategoryFragment fragment;

    AttentionPartyRefreshListener(AttentionPartyCategoryFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 0;
        fragment.refreshing = true;
        fragment.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Cleared so that a load-more request is told apart from a refresh.
        fragment.page++;
        fragment.refreshing = false;
        fragment.loadData();
    }
}
