/*
 * Forwards each pull-to-refresh of the ranking list to HomeRankingListFragment.initListeners, so
 * that method runs again on every refresh gesture; the layout argument is ignored.
 */
package com.cybetra.yami.ui.user.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HomeRankingListRefreshListener implements OnRefreshListener {

    final HomeRankingListFragment fragment;

    HomeRankingListRefreshListener(HomeRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.initListeners();
    }

}
