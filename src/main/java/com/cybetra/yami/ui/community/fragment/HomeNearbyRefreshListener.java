/*
 * Drives paging of the nearby user list. A pull reloads page 1 with no request time, and load-more
 * continues from the fragment's pageIndex and reqTime; both pass false as the third argument.
 */
package com.cybetra.yami.ui.community.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class HomeNearbyRefreshListener implements OnRefreshLoadMoreListener {
    final HomeNearbyUserListFragment fragment;

    HomeNearbyRefreshListener(HomeNearbyUserListFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        fragment.loadData(1, null, false);
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // With no rows there is nothing to continue from, so load-more falls back to page 1 with
        // no request time.
        if (fragment.adapter.getItemCount() > 0) {
            fragment.loadData(fragment.pageIndex + 1, fragment.reqTime, false);
        } else {
            fragment.loadData(1, null, false);
        }
    }
}
