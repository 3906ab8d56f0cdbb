/*
 * Forwards the ranking page's pull-to-refresh to its presenter's loadData, which takes no page
 * flag. Unlike the other rank listeners, it implements only OnRefreshListener, so it offers no
 * load-more step.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.ferriswheel;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads the lucky users ranking.
 */
class LuckRankRefreshListener implements OnRefreshListener {
    final FerrisWheelRankListLuckFragment fragment;

    LuckRankRefreshListener(FerrisWheelRankListLuckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.presenter.loadData();
    }
}
