/*
 * Handles paging for the kind activity. A refresh restarts at page 1, and load-more moves on by
 * one page. Each sets the refresh flag and then reloads through the activity's static accessors.
 */
package com.cybetra.yami.ui.community.activity

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class KindRefreshListener(private val activity: InteractiveMessageToMeForKindActivity) : OnRefreshLoadMoreListener {

    @Override
    override fun onRefresh(refreshLayout: RefreshLayout) {
        InteractiveMessageToMeForKindActivity.setPageIndex(this.activity, 1)
        InteractiveMessageToMeForKindActivity.setIsRefresh(this.activity, true)
        InteractiveMessageToMeForKindActivity.reloadPage(this.activity)
    }

    @Override
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: a page index of 3 is read, becomes 4 and is stored before reloadPage runs; the
        // increment has no bound here.
        InteractiveMessageToMeForKindActivity.setPageIndex(this.activity, InteractiveMessageToMeForKindActivity.getPageIndex(this.activity) + 1)
        InteractiveMessageToMeForKindActivity.setIsRefresh(this.activity, false)
        InteractiveMessageToMeForKindActivity.reloadPage(this.activity)
    }
}
