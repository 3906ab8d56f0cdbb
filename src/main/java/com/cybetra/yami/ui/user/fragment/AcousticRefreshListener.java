/*
 * Drives AcousticListFragment's paging from the refresh layout. A pull hands the reload to the
 * fragment, while a load-more advances the fragment's shared page counter and asks its presenter
 * for that page of the sent or received list.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh reloads AcousticListFragment's list from page 1; loading more asks for the next
 * page of the same list.
 */
class AcousticRefreshListener implements OnRefreshLoadMoreListener {
    final AcousticListFragment fragment;

    AcousticRefreshListener(AcousticListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no presenter yet, nothing is requested and the page counter is left as it is.
        if (fragment.presenter == null) {
            return;
        }
        // The counter moves before the request, so the call asks for the next page: after page 1
        // was shown, page 2 is loaded.
        fragment.page++;
        // The fragment's list type picks the list, so paging keeps to the list already on screen.
        if (fragment.listType == AcousticListFragment.TYPE_SEND) {
            fragment.presenter.loadSendList(fragment.page);
        } else {
            fragment.presenter.loadReceiveList(fragment.page);
        }
    }
}
