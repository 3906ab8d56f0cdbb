package com.cybetra.yami.ui.msg.activity;

import androidx.annotation.NonNull;

import com.quatatec.plus.statistic.refresh.RefreshLayout;
import com.quatatec.plus.statistic.refreshlistener.OnLoadMoreListener2;

/**
 * Both gestures reach the same presenter call; the flag is true for load-more and false for
 * pull-to-refresh.
 */
class BlackListRefreshListener implements OnLoadMoreListener2 {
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
