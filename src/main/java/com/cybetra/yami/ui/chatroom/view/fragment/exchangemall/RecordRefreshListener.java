package com.cybetra.yami.ui.chatroom.view.fragment.exchangemall;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the exchange records from page 1; load more asks for the next page.
 */
class RecordRefreshListener implements OnRefreshLoadMoreListener {
    final ExchangeMallRecordDialogFragment fragment;

    RecordRefreshListener(ExchangeMallRecordDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.mPresenter.loadData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.mPresenter.loadData(false);
    }
}
