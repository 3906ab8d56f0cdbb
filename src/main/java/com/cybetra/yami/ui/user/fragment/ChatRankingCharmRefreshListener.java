/*
 * Turns a pull-to-refresh on the charm ranking screen into a call to the fragment's initListeners,
 * which is the only work done for the gesture; the layout argument goes unused.
 */
package com.cybetra.yami.ui.user.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ChatRankingCharmRefreshListener implements OnRefreshListener {

    final ChatRankingCharmFragment fragment;

    ChatRankingCharmRefreshListener(ChatRankingCharmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.initListeners();
    }
}
