package com.cybetra.yami.ui.user.fragment;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

/**
 * On a, reruns ChatRankingTreasureFragment.initListeners again. The refresh layout passed in is
 * not read.
 */
class ChatRankingTreasureRefreshListener implements d {

    final ChatRankingTreasureFragment fragment;

    ChatRankingTreasureRefreshListener(ChatRankingTreasureFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * 下拉刷新的
     */
    @Override
    public void a(j refreshLayout) {
        fragment.initListeners();
    }
}
