/*
 * Hands SmartRefreshLayout's pull-to-refresh to LeisureHuts1V1Fragment through the fragment's
 * static refreshData helper.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Pull to refresh on LeisureHuts1V1Fragment: loads its first page again. */
class RefreshListener implements OnRefreshListener {
    final LeisureHuts1V1Fragment fragment;

    RefreshListener(LeisureHuts1V1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // All paging state stays in the fragment; this listener holds only the fragment reference.
        LeisureHuts1V1Fragment.refreshData(fragment);
    }
}
