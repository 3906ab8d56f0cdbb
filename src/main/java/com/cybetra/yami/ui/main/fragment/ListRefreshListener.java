/*
 * Handles the load-more gesture of LiveListVideoFragment's refresh layout by advancing its page
 * counter and requesting the list again.
 */
package com.cybetra.yami.ui.main.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Loading more on LiveListVideoFragment asks for its next page.
 */
class ListRefreshListener implements OnLoadMoreListener {
    final LiveListVideoFragment fragment;

    ListRefreshListener(LiveListVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter rises before the call, so the request made here already sees the next page
        // number.
        fragment.pageIndex++;
        fragment.requestList();
    }
}
