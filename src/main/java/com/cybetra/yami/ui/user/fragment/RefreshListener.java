/*
 * Ties SmartRefreshLayout's pull-to-refresh to the video ranking fragment, which it holds by
 * reference.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on HomeRankingVideoListFragment: asks for the ranking again. */
class RefreshListener implements OnRefreshListener {
    final HomeRankingVideoListFragment fragment;

    RefreshListener(HomeRankingVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Calls initData directly, so a pull runs the same loading code as the fragment's initial
        // load.
        fragment.initData();
    }
}
