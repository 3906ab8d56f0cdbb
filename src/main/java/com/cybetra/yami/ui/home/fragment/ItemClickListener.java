package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * HomeSecondFragment's pull to refresh and load more: a pull reloads the page, load more asks for the next
 * page of live rooms.
 */
class ItemClickListener implements OnRefreshLoadMoreListener {
    final HomeSecondFragment fragment;

    ItemClickListener(HomeSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadHomeData(false, "0");
    }
}
