package com.cybetra.yami.ui.user.fragment;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

class HomeRankingListRefreshListener implements d {

    final HomeRankingListFragment fragment;

    HomeRankingListRefreshListener(HomeRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshlayout) {
        fragment.initListeners();
    }

}
