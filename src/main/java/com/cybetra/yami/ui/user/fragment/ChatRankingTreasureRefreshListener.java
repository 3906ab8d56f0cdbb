/*
 * Handles pull-to-refresh on the treasure ranking screen by calling the fragment's initListeners;
 * the refresh layout passed in is ignored, and this listener never stops the spinner itself.
 */
package com.cybetra.yami.ui.user.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ChatRankingTreasureRefreshListener implements OnRefreshListener {

    final ChatRankingTreasureFragment fragment;

    ChatRankingTreasureRefreshListener(ChatRankingTreasureFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * 下拉刷新的
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.initListeners();
    }
}
