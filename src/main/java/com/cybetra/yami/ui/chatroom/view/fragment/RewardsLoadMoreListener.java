/*
 * Loads the next page of reward records when the list is pulled up for more.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RewardsLoadMoreListener implements OnLoadMoreListener {
    final EggGameRewardsFragment fragment;

    RewardsLoadMoreListener(EggGameRewardsFragment rewardsFragment) {
        fragment = rewardsFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Closes the load-more spinner after 300 ms no matter whether the request succeeds. The
        // page index is then advanced before loadData reads it.
        fragment.refreshLayout.finishLoadMore(300);
        fragment.pageIndex++;
        fragment.loadData();
    }
}
