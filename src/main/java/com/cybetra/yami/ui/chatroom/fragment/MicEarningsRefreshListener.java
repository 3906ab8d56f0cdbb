/*
 * Pages the mic earnings dialog's data. Refresh resets page to 0 and load-more moves it forward;
 * both then call initListeners, which sees the new page.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MicEarningsRefreshListener implements OnRefreshLoadMoreListener {
    final ChatRoomMicEaringsFragmentDialog dialog;

    MicEarningsRefreshListener(ChatRoomMicEaringsFragmentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page is reset before initListeners so that the call loads the first page.
        dialog.page = 0;
        dialog.initListeners();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, two load-mores after a refresh leave page at 2; neither method here ends
        // the animation.
        dialog.page++;
        dialog.initListeners();
    }
}
