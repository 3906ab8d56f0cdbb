/*
 * Maps refresh and load-more gestures onto the activity's pageIndex and initListeners.
 */
package com.cybetra.yami.ui.community.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class CommentDetailsRefreshListener implements OnRefreshLoadMoreListener {
    final CommentDetailsNewActivity activity;

    CommentDetailsRefreshListener(CommentDetailsNewActivity commentDetailsNewActivity) {
        this.activity = commentDetailsNewActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and finishes the refresh indicator at once, without waiting
        // for data.
        activity.pageIndex = 1;
        activity.initListeners();
        activity.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Load more advances one page, e.g. from 2 to 3, and leaves the indicator to the activity.
        activity.pageIndex++;
        activity.initListeners();
    }
}
