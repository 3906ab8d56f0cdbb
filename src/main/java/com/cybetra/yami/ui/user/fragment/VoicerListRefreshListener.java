/*
 * When the list is pulled down, reloads the banners and requests the first page of voice actors.
 */
package com.cybetra.yami.ui.user.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class VoicerListRefreshListener implements OnRefreshListener {

    final VoicerListFragment fragment;

    VoicerListRefreshListener(VoicerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that page 0 is requested and, with isRefresh true, its rows
        // replace the list.
        fragment.pageNum = 0;
        fragment.isRefresh = true;
        fragment.presenter2.loadBanners("1");
        fragment.syncCategoryFromActivity();
        fragment.presenter2.requestBannerData(fragment.pageSize, "" + fragment.pageNum, fragment.typeId, "" + fragment.categoryId);
        // Closes the header after 500 ms, independent of the responses.
        fragment.mRefreshLayout.finishRefresh(500);
    }
}
