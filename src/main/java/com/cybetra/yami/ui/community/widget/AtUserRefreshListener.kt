/*
 * Forwards the dialog's load-more gesture to its presenter, asking for the page at the dialog's
 * current pageIndex with the refresh flag off; a pull-to-refresh does nothing.
 */
package com.cybetra.yami.ui.community.widget

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AtUserRefreshListener(private val dialog: AtUserSelectDialog) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        AtUserSelectDialog.getPresenter(dialog).queryAttentionFansList("2", false, dialog.pageIndex)
    }

}
