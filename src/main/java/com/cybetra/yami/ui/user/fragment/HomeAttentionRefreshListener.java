/*
 * Connects pull-to-refresh on the follow page to HomeAttentionFragment: every refresh gesture
 * calls its resetAndRefresh, and the refresh layout passed in is not used.
 */
package com.cybetra.yami.ui.user.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 关注页面刷新
 */
class HomeAttentionRefreshListener implements OnRefreshListener {

    final HomeAttentionFragment fragment;

    HomeAttentionRefreshListener(HomeAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.resetAndRefresh();
    }
}
