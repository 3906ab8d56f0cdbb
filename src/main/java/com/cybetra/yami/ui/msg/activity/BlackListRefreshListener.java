package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Both gestures reach the same presenter call; the flag is true for load-more and false for
 * pull-to-refresh.
 */
class BlackListRefreshListener implements OnRefreshLoadMoreListener {
    final BlackListActivity activity;

    BlackListRefreshListener(BlackListActivity blackListActivity) {
        activity = blackListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.presenter.onBlackUserResult(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.presenter.onBlackUserResult(false);
    }
}
