package com.cybetra.yami.ui.user.fragment;

import com.quatatec.plus.statistic.Eb.j;
import com.quatatec.plus.statistic.Fb.d;

/**
 * On a, reruns ChatRankingCharmFragment.initListeners. The refresh layout argument is not read.
 */
class ChatRankingCharmRefreshListener implements d {

    final ChatRankingCharmFragment fragment;

    ChatRankingCharmRefreshListener(ChatRankingCharmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void a(j refreshLayout) {
        fragment.initListeners();
    }
}
