/*
 * Routes pull-to-refresh and load-more gestures from a SmartRefresh layout to the page on the
 * owning HomeDynamicFragment's current tab. Each gesture acts only when that page is a
 * DynamicListFragment, and the tab index is passed along with the call. A refresh also posts a
 * "refreshHomeRankList" event with an empty payload, whatever page type is shown.
 */
package com.cybetra.yami.ui.community.fragment;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HomeDynamicRefreshListener implements OnRefreshLoadMoreListener {
    final HomeDynamicFragment fragment;

    HomeDynamicRefreshListener(HomeDynamicFragment homeDynamicFragment) {
        this.fragment = homeDynamicFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Any other page type on the current tab is skipped here, but the rank-list event below is
        // still posted.
        if (fragment.fragments.get(fragment.currentTab) instanceof DynamicListFragment) {
            ((DynamicListFragment) fragment.fragments.get(fragment.currentTab)).refreshDynamics(fragment.currentTab);
        }
        EventBusUtils.post("refreshHomeRankList", "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (fragment.fragments.get(fragment.currentTab) instanceof DynamicListFragment) {
            ((DynamicListFragment) fragment.fragments.get(fragment.currentTab)).loadMore(fragment.currentTab);
        }
    }
}
