package com.cybetra.yami.ui.community.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-down reloads the dynamic from its first load; pull-up asks for the next page of comments
 * (the presenter's likeDynamic(page, dynamicId, "") loads a page of comments).
 */
class CommentLoadMoreListener implements OnRefreshLoadMoreListener {
    final DynamicDetailsNewActivity activity;

    CommentLoadMoreListener(DynamicDetailsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        activity.mPresenter.queryCustomerStatus(activity.dynamicId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.mPresenter.likeDynamic(activity.pageIndex + 1, activity.dynamicId, "");
    }
}
