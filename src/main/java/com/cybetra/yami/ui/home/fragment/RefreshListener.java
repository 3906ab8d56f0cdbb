/*
 * Both pull gestures end in the same createLoadingPage call; only the mIsRefresh flag differs.
 */
package com.cybetra.yami.ui.home.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** AttentionFmListFragment's pull: a refresh replaces the list, a load-more appends to it. */
class RefreshListener implements OnRefreshLoadMoreListener {
    final AttentionFmListFragment fragment;

    RefreshListener(AttentionFmListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag has to be set before createLoadingPage so that load sees which kind of pull
        // started it.
        fragment.mIsRefresh = true;
        fragment.createLoadingPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // False marks the coming load as a load-more.
        fragment.mIsRefresh = false;
        fragment.createLoadingPage();
    }
}
