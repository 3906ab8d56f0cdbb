/*
 * Drives the fragment's paging: pull-to-refresh resets to page 1 in replace mode, and load-more
 * moves to the next page in append mode, then triggers queryPageData.
 */
package com.cybetra.yami.ui.community.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class InteractiveRefreshListener(private val fragment: DynamicInteractiveListFragment) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshlayout: RefreshLayout) {
        fragment.mPageIndex = 1
        fragment.mIsRefresh = true
        fragment.queryPageData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The index is raised before the query. For example, after page 1 has loaded, load-more
        // requests page 2.
        fragment.mPageIndex = fragment.mPageIndex + 1
        fragment.mIsRefresh = false
        fragment.queryPageData()
    }
}
