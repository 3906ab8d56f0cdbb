/*
 * Shows leisure hut entries in a two-column grid with pull-to-refresh and paged load-more,
 * fetching each page through the presenter. Refresh and load-more both call
 * getLeisureHutsMultiPlayer with pageIndex and pageSize. isRefresh records which kind of request
 * is in flight, so the result and error callbacks finish the matching indicator. Becoming visible
 * triggers loadData, which allows an automatic refresh on the first load and afterwards at most
 * once per refreshIntervalMs. isViewInit keeps loadData idle until initPresenter has wired the
 * views.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.garrolia.pick.core.util.MessageToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader
import com.cybetra.yami.common.widget.recycleview.DefindFooter
import com.cybetra.yami.ui.user.adapter.LeisureHutsMultiPlayerAdapter
import com.cybetra.yami.ui.user.bean.LeisureHutsMoreBean
import com.cybetra.yami.ui.user.contract.leisurehuts.LeisureHutsMoreContract
import com.cybetra.yami.ui.user.presenter.leisurehuts.LeisureHutsMorePresenter

class LeisureHutsMoreFragment : BaseFragment<LeisureHutsMorePresenter>(), LeisureHutsMoreContract.View {

    @BindView(R.id.rv_leisurehuts_content)
    lateinit var mContent: RecyclerView

    @BindView(R.id.srl_leisurehuts_refresh)
    lateinit var mRefresh: SmartRefreshLayout

    @BindView(R.id.ch_leisurehuts_refresh)
    lateinit var mRefreshHead: ClassicsHeader

    @BindView(R.id.df_leisurehuts_refresh)
    lateinit var mRefreshFooter: DefindFooter

    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    lateinit var mEmptyView: View

    private var isViewInit = false
    private var mAdapter: LeisureHutsMultiPlayerAdapter? = null
    /**
     * Index of the next page to request: reset to 0 on refresh and advanced only after a non-empty
     * result.
     */
    private var pageIndex = 0
    /**
     * Set only when a result arrives, not on error; loadData measures the throttle interval from
     * it.
     */
    private var mLastRefreshTime = 0L
    private var isFirstLoad = true

    companion object {
        // 自动刷新的最小间隔（毫秒）
        private var refreshIntervalMs = 5000L
    }

    /**
     * Chooses which indicator to finish and whether an empty or non-empty result replaces or
     * extends the adapter's data.
     */
    private var isRefresh = true

    /**
     * 自定义每页显示的条数
     */
    private var pageSize = 20

    override fun getLayoutId(): Int = R.layout.fragment_leisurehuts_common

    override fun initPresenter() {
        mPresenter.attachView(this)
        mContent.layoutManager = GridLayoutManager(mContext, 2)
        mAdapter = LeisureHutsMultiPlayerAdapter(mContext, pageSize)
        mContent.adapter = mAdapter

        mRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                pageIndex = 0
                mPresenter.getLeisureHutsMultiPlayer(pageIndex, pageSize)
            }
        })

        mRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                mPresenter.getLeisureHutsMultiPlayer(pageIndex, pageSize)
            }
        })


        isViewInit = true
    }

    private fun refreshData() {
        pageIndex = 0
        isRefresh = true
        mPresenter.getLeisureHutsMultiPlayer(pageIndex, pageSize)
    }

    override fun loadData() {
        val now = SystemClock.elapsedRealtime()
        // The first visible load passes regardless of time; later, a result at 10000 ms and a
        // check at 13000 ms gives 3000 < 5000, so no refresh.
        val canRefresh = isViewInit && userVisibleHint && (isFirstLoad || (now - mLastRefreshTime) >= refreshIntervalMs)
        if (canRefresh) {
            isFirstLoad = false
            refreshData()
        }
    }

    /**
     * Only becoming visible acts; hiding the fragment changes nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) return
        loadData()
    }

    override fun resultLeisureHutsMultiPlayer(list: List<LeisureHutsMoreBean>?) {
        mLastRefreshTime = SystemClock.elapsedRealtime()
        if (isRefresh) {
            mRefresh.finishRefresh()
            mContent.scrollToPosition(0)
        } else {
            mRefresh.finishLoadMore()
        }
        // An empty load-more keeps the items already shown, while an empty refresh clears them and
        // shows the empty view; both stop further load-more.
        if (list == null || list.isEmpty()) {
           //数据为空显示什么应该
            mRefresh.setEnableLoadMore(false)
            if (isRefresh) {
                mAdapter?.clearData()
               mEmptyView.visibility = View.VISIBLE
            }
            return
        }

        mEmptyView.visibility = View.GONE
        var canLoadMore = true
        // A short page, such as 12 items with pageSize 20, is treated as the last one.
        if (list.size < pageSize) {
            //说明没有数据了
            mRefresh.setEnableLoadMore(false)
            canLoadMore = false
        } else {
            mRefresh.setEnableLoadMore(true)
        }

        if (isRefresh) {
            mAdapter?.resetData()
        }
        // Incremented after a reset, so the first load-more after a refresh requests page 1.
        pageIndex++
        mAdapter?.addData(list, canLoadMore)

    }

    /**
     * pageIndex is left unchanged, so the next load-more asks for the same page again.
     */
    override fun resultLeisureHutsMultiPlayerError(msg: String) {
        if (isRefresh) {
            mRefresh.finishRefresh()
        } else {
            mRefresh.finishLoadMore()
        }
        MessageToast.show(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
