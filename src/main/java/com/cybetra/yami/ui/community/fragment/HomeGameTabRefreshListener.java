/*
 * Connects the game tab's pull-to-refresh layout to its fragment. A pull reloads the room list,
 * and load-more asks presenter2 for a 20-room page using the fragment's currentPage counter and
 * lastSeqId cursor.
 */
package com.cybetra.yami.ui.community.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class HomeGameTabRefreshListener implements OnRefreshLoadMoreListener {
    final HomeGameTabFragment fragment;

    HomeGameTabRefreshListener(HomeGameTabFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        fragment.refreshRoomList();
        // The header closes after a fixed 300 ms delay, not when the request returns.
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (fragment.presenter2 != null && fragment.roomAdapter != null) {
            // An empty list restarts paging with the cursor reset to 0 and page 1 requested;
            // otherwise currentPage 2, for example, requests page 3.
            if (fragment.roomAdapter.getItemCount() > 0) {
                fragment.presenter2.loadRoomPage(fragment.currentPage + 1, 20, fragment.lastSeqId);
            } else {
                fragment.lastSeqId = 0;
                fragment.presenter2.loadRoomPage(1, 20, fragment.lastSeqId);
            }
        }
        // The footer is closed even when a null presenter2 or adapter meant nothing was requested.
        refreshLayout.finishLoadMore(300);
    }
}
