/*
 * Pages the avatar pendant list. Refresh resets page to 0 and reloads, and load-more increments
 * page and reloads. Both methods write page before calling loadData.
 */
package com.cybetra.yami.ui.user.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class UserAvatarRefreshListener implements OnRefreshLoadMoreListener {

    final UserAvatarManagerActivity activity;

    UserAvatarRefreshListener(UserAvatarManagerActivity userAvatarManagerActivity) {
        this.activity = userAvatarManagerActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.page = 0;
        this.activity.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after a refresh, two load-more gestures set page to 1 and then to 2.
        this.activity.page++;
        this.activity.loadData();
    }
}
