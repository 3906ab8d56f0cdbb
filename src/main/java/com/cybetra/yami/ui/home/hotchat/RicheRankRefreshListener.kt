/*
 * Drives paging for the rich rank list. Refresh always queries FIRST_PAGE with no anchor, and
 * load-more does nothing without a presenter and adapter.
 */
package com.cybetra.yami.ui.home.hotchat

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 刷新监听器
 */
class RicheRankRefreshListener(private val fragment: RicheRankFragment) :
    OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val presenter: RicheRankPresenter? = fragment.presenter
        // 下拉刷新
        presenter?.queryRicheRankList(RicheRankFragment.FIRST_PAGE, null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val adapter = fragment.mGiftRankByRicheAdapter
        val presenter: RicheRankPresenter? = fragment.presenter
        if (presenter == null || adapter == null) {
            return
        }
        // A non-empty list asks for the next page, anchored on the last result bean; an empty list
        // restarts from the first page.
        if (adapter.itemCount > 0) {
            // 上拉继续加载
            presenter.queryRicheRankList(fragment.mCurrentPage + 1, fragment.mLastGiftRankListReusltBean)
        } else {
            presenter.queryRicheRankList(RicheRankFragment.FIRST_PAGE, null)
        }
    }
}
