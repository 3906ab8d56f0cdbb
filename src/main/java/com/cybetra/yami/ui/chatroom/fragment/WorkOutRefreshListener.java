/*
 * Pages the kicked-out user list through the fragment's pageIndex. Refresh resets pageIndex to 0
 * and load-more increments it. Both then call initListeners, which reads the new index, and end
 * their animation straight away.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class WorkOutRefreshListener implements OnRefreshLoadMoreListener {
    final ChatRoomWorkOutListFragment fragment;

    WorkOutRefreshListener(ChatRoomWorkOutListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // pageIndex must be reset before initListeners runs, so that call loads the first page.
        fragment.pageIndex = 0;
        fragment.initListeners();
        fragment.mRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, a pageIndex of 0 becomes 1, and finishLoadMore follows as soon as
        // initListeners returns.
        fragment.pageIndex++;
        fragment.initListeners();
        fragment.mRefreshLayout.finishLoadMore();
    }
}
