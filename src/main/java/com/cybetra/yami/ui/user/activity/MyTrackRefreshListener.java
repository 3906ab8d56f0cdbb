/*
 * Drives paging for the track list. Pull-to-refresh resets pageIndex to 0 and reloads, and
 * load-more advances pageIndex by one and reloads.
 */
package com.cybetra.yami.ui.user.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MyTrackRefreshListener implements OnRefreshLoadMoreListener {

    final MyTrackActivity activity;

    MyTrackRefreshListener(MyTrackActivity myTrackActivity) {
        this.activity = myTrackActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.pageIndex = 0;
        this.activity.loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is set before loadData is called. Example: after a refresh (page 0), two
        // load-mores set pages 1 and then 2.
        this.activity.pageIndex = this.activity.pageIndex + 1;
        this.activity.loadData();
        this.activity.mSmartRefreshLayout.finishRefresh();
    }
}
