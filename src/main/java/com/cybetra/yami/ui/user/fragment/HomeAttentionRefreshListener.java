package com.cybetra.yami.ui.user.fragment;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

/**
 * 关注页面刷新
 */
class HomeAttentionRefreshListener implements d {

    final HomeAttentionFragment fragment;

    HomeAttentionRefreshListener(HomeAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j refreshlayout) {
        fragment.resetAndRefresh();
    }
}
