package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Both gestures reach the same presenter call; the flag is true for pull-to-refresh (back to page
 * 1) and false for load-more (the next page).
 */
class BlackListRefreshListener implements OnRefreshLoadMoreListener {
    final BlackListActivity activity;

    BlackListRefreshListener(BlackListActivity blackListActivity) {
        activity = blackListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.presenter.onBlackUserResult(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.presenter.onBlackUserResult(true);
    }
}
