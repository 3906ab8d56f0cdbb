/*
 * Turns pull-to-refresh and load-more gestures on the followed-unlive list into paging state on
 * the fragment. Both gestures then reload through the fragment's onFirstVisible method.
 */
package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class AttentionUnLiveRefreshListener implements OnRefreshLoadMoreListener {
    final AttentionUnLiveCategoryFragment fragment;

    AttentionUnLiveRefreshListener(AttentionUnLiveCategoryFragment fragment) { this.fragment = fragment; }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts paging at page 0 and sets refreshing before the reload call, so that
        // call sees the new state.
        fragment.page = 0;
        fragment.refreshing = true;
        fragment.onFirstVisible();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more moves one page forward, e.g. from 0 to 1, and clears refreshing first.
        fragment.page++;
        fragment.refreshing = false;
        fragment.onFirstVisible();
    }
}
