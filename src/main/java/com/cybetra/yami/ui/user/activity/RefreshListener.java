/*
 * Turns the refresh layout's two gestures into one presenter call whose flag picks the page: true
 * restarts from the first page, false asks for the page after the ones already loaded.
 */
package com.cybetra.yami.ui.user.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** YWActivity's list: pull to refresh loads page 1 again, load more the next page. */
class RefreshListener implements OnRefreshLoadMoreListener {
    final YWActivity activity;

    RefreshListener(YWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passing true asks the presenter to start again from page 1.
        activity.mPresenter.requestList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passing false asks the presenter for the next page.
        activity.mPresenter.requestList(false);
    }
}
