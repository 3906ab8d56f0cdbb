/*
 * Shows a paged two-column grid of LeisureHuts1V1Bean.LeisureHuts items with pull-to-refresh and
 * load-more, fetching each page through the presenter. initPresenter binds the grid, adapter and
 * listeners, then marks the view ready. loadData runs when the fragment becomes visible, and
 * refreshData is only reached from there or from outside. Each request ends in
 * resultLeisureHutsOneToOne or resultLeisureHutsOneToOneError. Both read isRefresh to decide which
 * indicator to stop and whether items are replaced or appended.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.garrolia.pick.core.util.MessageToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader
import com.cybetra.yami.common.widget.recycleview.DefindFooter
import com.cybetra.yami.ui.user.adapter.LeisureHuts1V1Adapter
import com.cybetra.yami.ui.user.bean.LeisureHuts1V1Bean
import com.cybetra.yami.ui.user.contract.leisurehuts.LeisureHuts1V1Contract
import com.cybetra.yami.ui.user.presenter.leisurehuts.LeisureHuts1V1Presenter

/**
 * 休闲小屋 1v1
 *
 */
class LeisureHuts1V1Fragment : BaseFragment<LeisureHuts1V1Presenter>(), LeisureHuts1V1Contract.View{
    @BindView(R.id.srl_leisurehuts_refresh)
    lateinit var mRefresh : SmartRefreshLayout
    @BindView(R.id.ch_leisurehuts_refresh)
    lateinit var mRefreshHead : ClassicsHeader
    @BindView(R.id.df_leisurehuts_refresh)
    lateinit var mRefreshFooter : DefindFooter
    @BindView(R.id.rv_leisurehuts_content)
    lateinit var mContent : RecyclerView
    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    lateinit var mEmptyView : View

    private var mAdapter : LeisureHuts1V1Adapter? = null

    /**
     * The size passed to the adapter and to every request; a result shorter than this is treated
     * as the last page.
     */
    private var PAGE_SIZE  = 20
    /**
     * Counts pages received since the last refresh: reset to 0 by refreshData and raised only by a
     * non-empty result, so one full page of 20 leaves it at 1.
     */
    private var pageIndex = 0
    private var isFirstLoad = true
    private var isViewInit = false
    /**
     * Chooses whether the next result replaces the list or is appended to it; refreshData sets it
     * back to true.
     */
    private var isRefresh = true
    /**
     * Set only on a successful result, whether from a refresh or a load-more; an error leaves it
     * unchanged.
     */
    private var mLastRefreshTime : Long = 0

    override fun loadData() {
        val curTime : Long = SystemClock.elapsedRealtime()
        // With the last result at 10,000 ms, returning at 14,000 ms gives 4,000 < 5,000 and
        // nothing reloads; returning at 15,500 ms refreshes.
        if (isViewInit && userVisibleHint && (isFirstLoad || curTime - mLastRefreshTime >= refreshInterval)){
            isFirstLoad = false
            refreshData()
        }
    }
    override fun initPresenter() {
        mPresenter.attachView(this)
        val layoutManager = GridLayoutManager(mContext,2)
        mContent.layoutManager = layoutManager
        mAdapter = LeisureHuts1V1Adapter(mContext,PAGE_SIZE)
        mContent.adapter = mAdapter

        mRefresh.setOnRefreshListener(RefreshListener(this))
        mRefresh.setOnLoadMoreListener(LoadMoreListener(this))
        // Set last, so a visibility callback that arrives before the views and adapter exist makes
        // loadData do nothing.
        isViewInit = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser){
            return
        }
        loadData()
    }
    private fun refreshData(){
        pageIndex = 0
        isRefresh = true
        mPresenter.loadLeisureHuts(pageIndex,PAGE_SIZE)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_leisurehuts_common
    }
    override fun resultLeisureHutsOneToOne(list: List<LeisureHuts1V1Bean.LeisureHuts>?) {
        mLastRefreshTime = SystemClock.elapsedRealtime()
        //刷新列表
        var nextPageHasData = false
        if (isRefresh){
            mRefresh.finishRefresh()
            // Only a refresh jumps back to the top; a load-more keeps the scroll position.
            mContent.scrollToPosition(0)
        }else{
            mRefresh.finishLoadMore()
        }
        // An empty page turns off load-more and leaves pageIndex unchanged. Only a refresh also
        // clears the adapter and shows the empty view; after a load-more the earlier items stay.
        if (null == list || list.isEmpty()){
            mRefresh.setEnableLoadMore(false)
            if (isRefresh){
                mAdapter?.clearData()
                mEmptyView.visibility = View.VISIBLE
            }
            return
        }

        mEmptyView.visibility = View.GONE
        // A page of 20 leaves load-more on and tells the adapter more may follow; a page of 13
        // turns load-more off.
        if (list.size < PAGE_SIZE){
            mRefresh.setEnableLoadMore(false)
        }else{
            nextPageHasData = true
            mRefresh.setEnableLoadMore(true)
        }

        if (isRefresh){
            mAdapter?.clearList()
        }
        pageIndex ++
        mAdapter?.addData(list,nextPageHasData)

    }

    /**
     * Neither pageIndex nor mLastRefreshTime changes here, so the next load-more asks for the same
     * page again.
     */
    override fun resultLeisureHutsOneToOneError(msg: String) {
        if (isRefresh){
            mRefresh.finishRefresh()
        }else{
            mRefresh.finishLoadMore()
        }
        MessageToast.show(msg)
    }


    /**
     * refreshInterval is the minimum gap in milliseconds between automatic refreshes that loadData
     * allows.
     */
    companion object{
        //允许刷新时间间隔
        private var refreshInterval = 5000L

        // Accessors used by the refresh and load-more listeners
        @JvmStatic
        fun getPageSize(fragment: LeisureHuts1V1Fragment) : Int{
            return fragment.PAGE_SIZE
        }
        @JvmStatic
        fun setPageSize(fragment: LeisureHuts1V1Fragment,pageSize : Int){
            fragment.PAGE_SIZE = pageSize
        }
        @JvmStatic
        fun getPageIndex(fragment: LeisureHuts1V1Fragment) : Int{
            return fragment.pageIndex
        }
        @JvmStatic
        fun setPageIndex(fragment: LeisureHuts1V1Fragment,pageIndex : Int){
            fragment.pageIndex = pageIndex
        }

        @JvmStatic
        fun setRefresh(fragment: LeisureHuts1V1Fragment,isRefresh : Boolean){
            fragment.isRefresh = isRefresh
        }
        @JvmStatic
        fun isRefresh(fragment: LeisureHuts1V1Fragment) : Boolean{
            return fragment.isRefresh
        }

        @JvmStatic
        fun refreshData(fragment: LeisureHuts1V1Fragment){
            fragment.refreshData()
        }

    }

}
