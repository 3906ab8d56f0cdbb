package com.cybetra.yami.ui.live.view.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-down loads the first page of gift earnings again; load-more asks for the next page.
 */
class RefreshListener implements OnRefreshLoadMoreListener {
    final GiftEarningFragment fragment;

    RefreshListener(GiftEarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadPage("1");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.loadPage(String.valueOf(fragment.page));
    }
}
