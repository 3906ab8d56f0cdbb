package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the jackpot rooms from page 1; load more asks for the next page.
 */
class HotRankRefreshListener implements OnRefreshLoadMoreListener {
    final FerrisWheelRankListHotFragment fragment;

    HotRankRefreshListener(FerrisWheelRankListHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadData(false);
    }
}
