/*
 * Drives paging for the gift rank list. A pull-to-refresh first resets the presenter's data, then
 * loads FRIST_PAGE with no anchor item. Load-more does nothing without a presenter and adapter.
 */
package com.cybetra.yami.ui.home.hotchat

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.quatatec.plus.statistic.presenter.GiftRankPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 刷新监听器
 */
class GiftRankRefreshListener(private val fragment: GiftRankFragment) :
    OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val presenter: GiftRankPresenter? = fragment.presenter
        if (presenter != null) {
            // 下拉刷新，首先重置所有数据
            presenter.resetData()
            presenter.loadRankList(fragment.FRIST_PAGE, null)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val adapter = fragment.mgiftRankByNewAdapter
        val presenter: GiftRankPresenter? = fragment.presenter
        if (presenter == null || adapter == null) {
            return
        }
        // A non-empty list loads mCurrentPage + 1 anchored on the last shown item; an empty list
        // starts again from the first page.
        if (adapter.itemCount > 0) {
            // 上拉继续加载
            presenter.loadRankList(fragment.mCurrentPage + 1, fragment.mLastGiftRankItemBean)
        } else {
            presenter.loadRankList(fragment.FRIST_PAGE, null)
        }
    }
}
