package com.cybetra.yami.ui.community.widget

import com.quatatec.plus.statistic.refreshapi.RefreshLayout
import com.quatatec.plus.statistic.refreshlistener.OnLoadMoreListener2

class AtUserRefreshListener(private val dialog: AtUserSelectDialog) : OnLoadMoreListener2 {
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * Requests the next page with refresh false so results append; pageIndex moves on success.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        AtUserSelectDialog.getPresenter(dialog).queryAttentionFansList("2", false, dialog.pageIndex)
    }

}
