/*
 * Routes the refresh layout's gestures to ExchangeReceiverListFragment. A pull-to-refresh calls
 * the fragment's reloadData. A load-more calls the fragment presenter's setOnlineFlag with the
 * fragment type as a string and false, then closes the load-more indicator.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class ExchangeRefreshListener implements OnRefreshLoadMoreListener {
    final ExchangeReceiverListFragment fragment;

    ExchangeRefreshListener(ExchangeReceiverListFragment exchangeReceiverListFragment) {
        this.fragment = exchangeReceiverListFragment;
    }

    @Override // com.quatatec.plus.statistic.refreshlistener.OnLoadMoreListener2
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.reloadData();
    }

    @Override // com.quatatec.plus.statistic.refreshlistener.OnLoadMoreListener2
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ExchangeReceiverListFragment exchangeReceiverListFragment = this.fragment;
        exchangeReceiverListFragment.presenter.setOnlineFlag("" + this.fragment.type, false);
        // finishLoadMore runs right after the presenter call returns, not when any data arrives,
        // so the spinner stops at once whatever the presenter does.
        this.fragment.mRefreshLayout.finishLoadMore();
    }
}
