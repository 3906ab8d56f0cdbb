/*
 * Connects the refresh layout's gestures to an attention list fragment: pull-down reloads its
 * data, while pull-up calls setOnlineFlag with the fragment's type as text and false.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class AttentionListRefreshListener implements OnRefreshLoadMoreListener {

    final AttentionListFragment fragment;

    AttentionListRefreshListener(AttentionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.setOnlineFlag("" + fragment.mType, false);
        // Stops the load-more spinner at once instead of waiting for any result.
        fragment.mRefreshLayout.finishLoadMore();
    }

}
