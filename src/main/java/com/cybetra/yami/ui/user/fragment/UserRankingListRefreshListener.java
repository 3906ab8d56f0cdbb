package com.cybetra.yami.ui.user.fragment;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

class UserRankingListRefreshListener implements d {
    final UserRankingListFragment fragment;

    UserRankingListRefreshListener(UserRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshlayout) {
        fragment.initListeners();
    }
}
