package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the awards from page 1; load more asks for the next page.
 */
class ExchangeMallRefreshListener implements OnRefreshLoadMoreListener {
    final ExchangeMallHomeFragment fragment;

    ExchangeMallRefreshListener(ExchangeMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter2.loadAwards(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter2.loadAwards(false);
    }
}
