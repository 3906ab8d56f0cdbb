package com.cybetra.yami.ui.home.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * HomeBoardGameFragment's pull: a refresh loads the whole page again, a load-more the next page of games.
 */
class SvgaCallback implements OnRefreshLoadMoreListener {
    final HomeBoardGameFragment fragment;

    SvgaCallback(HomeBoardGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.initView();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.refreshData();
    }
}
