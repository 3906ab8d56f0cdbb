/*
 * Handles pull-to-refresh and load-more on the home list. Refresh clears the newcomer flag,
 * reloads the fragment's data and posts a "refreshHomeRankList" event. Load-more asks for the live
 * list.
 */
package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class HomeFragmentRefreshListener implements OnRefreshLoadMoreListener {
    final HomeFragment fragment;

    HomeFragmentRefreshListener(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // isNewer is cleared before refreshData, so the reload runs with the flag already false.
        fragment.isNewer = false;
        fragment.refreshData();
        EventBusUtils.post("refreshHomeRankList", "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Load-more requests the live list with false and "0" as its arguments.
        fragment.loadLiveList(false, "0");
    }
}
