package com.cybetra.yami.ui.user.fragment.leisurehuts;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more on LeisureHuts1V1Fragment: asks for the page after the last one received and appends it.
 */
class LoadMoreListener implements OnLoadMoreListener {
    final LeisureHuts1V1Fragment fragment;

    LoadMoreListener(LeisureHuts1V1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        LeisureHuts1V1Fragment.setRefresh(fragment, false);
        fragment.mPresenter.loadLeisureHuts(LeisureHuts1V1Fragment.getPageIndex(fragment),
                LeisureHuts1V1Fragment.getPageSize(fragment));
    }
}
