package com.cybetra.yami.ui.main.fragment;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * MainPartySecondFragment's pull to refresh and load more: the current tab's party list (PartyListFragment)
 * reloads or loads its next page, as on the first party page; a pull also reloads the rank strip.
 */
class PartyRefreshListener implements OnRefreshLoadMoreListener {
    final MainPartySecondFragment fragment;

    PartyRefreshListener(MainPartySecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (fragment.liveCategories != null && fragment.liveCategories.size() > fragment.viewPagerTab.getCurrentItem()) {
            EventBusUtils.post("HOME_PARTY_REFRESH", fragment.liveCategories.get(fragment.viewPagerTab.getCurrentItem()).typeId);
        }
        fragment.initView();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (fragment.liveCategories != null && fragment.liveCategories.size() > fragment.viewPagerTab.getCurrentItem()) {
            EventBusUtils.post("HOME_PARTY_LOAD_MORE", fragment.liveCategories.get(fragment.viewPagerTab.getCurrentItem()).typeId);
        }
        refreshLayout.finishLoadMore();
    }
}
