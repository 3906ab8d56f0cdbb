/*
 * Ties a SmartRefreshLayout pull to the tycoon page: the listener keeps only a reference to its
 * page and hands every pull to it.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling the tycoon ranking down loads it again.
 */
class PeakShenHaoRefreshListener implements OnRefreshListener {
    final PeakShenHaoChildFragment fragment;

    PeakShenHaoRefreshListener(PeakShenHaoChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The whole reload is the page's loadData; nothing here stops the refresh indicator.
        fragment.loadData();
    }
}
