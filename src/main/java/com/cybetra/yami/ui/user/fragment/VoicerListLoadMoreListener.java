/*
 * Requests the next page of the voice actor list when the list is pulled up; the result is
 * appended rather than replacing the list.
 */
package com.cybetra.yami.ui.user.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class VoicerListLoadMoreListener implements OnLoadMoreListener {
    final VoicerListFragment fragment;

    VoicerListLoadMoreListener(VoicerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.isRefresh = false;
        fragment.syncCategoryFromActivity();
        // pageNum already points past the last page shown, so after pages 0 and 1 this asks for
        // page 2.
        fragment.presenter2.requestBannerData(fragment.pageSize, "" + fragment.pageNum, fragment.typeId, "" + fragment.categoryId);
        // Closes the footer after 500 ms, whether or not the response has arrived.
        fragment.mRefreshLayout.finishLoadMore(500);
    }
}
