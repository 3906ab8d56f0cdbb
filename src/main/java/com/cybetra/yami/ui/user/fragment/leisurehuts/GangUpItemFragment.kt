/*
 * Shows a paged, pull-to-refresh list for one type taken from the fragment arguments, then asks
 * for the online status of the customers in each new page. Requests go out through the presenter,
 * and results come back through the contract callbacks: resultDaVList fills the adapter and then
 * calls requestDaVOnLine, whose reply goes to resultDaVOnlineList. The shared fields isRefresh and
 * pageIndex tell each callback whether a reply belongs to a refresh or a load-more. The first load
 * waits until initPresenter has finished and the fragment is visible, and it runs only once.
 */
package com.cybetra.yami.ui.user.fragment.leisurehuts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.garrolia.pick.core.util.MessageToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.cybetra.yami.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.common.utils.player.PlayerManager
import com.cybetra.yami.common.widget.recycleview.ClassicsHeader
import com.cybetra.yami.common.widget.recycleview.DefindFooter
import com.cybetra.yami.ui.home.bean.DavListInfoBean
import com.cybetra.yami.ui.user.adapter.GangUpItemAdapter
import com.cybetra.yami.ui.user.contract.leisurehuts.GangUpItemContract
import com.cybetra.yami.ui.user.presenter.leisurehuts.GangUpItemPresenter
import java.util.ArrayList
import java.util.HashMap

class GangUpItemFragment : BaseFragment<GangUpItemPresenter>(), GangUpItemContract.View {

    @BindView(R.id.ch_leisurehuts_refresh)
    lateinit var mRefreshHead: ClassicsHeader
    @BindView(R.id.df_leisurehuts_refresh)
    lateinit var mRefreshFooter: DefindFooter
    @BindView(R.id.srl_leisurehuts_refresh)
    lateinit var mRefresh: SmartRefreshLayout
    @BindView(R.id.rv_leisurehuts_content)
    lateinit var mContent: RecyclerView
    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    lateinit var mEmptyView: View

    private var isViewInit = false

    private var mAdapter: GangUpItemAdapter? = null
    /**
     * Zero-based index of the next page to request; it grows only when a non-empty page arrives,
     * so a failed or empty load-more asks for the same page again.
     */
    private var pageIndex: Int = 0//页码
    private var isFirstLoad = true
    private var mExtraType = ""
    /**
     * Set before every request and read by the result callbacks to choose between finishRefresh
     * and finishLoadMore, and to decide whether the list is cleared.
     */
    private var isRefresh = true
    private var PAGE_SIZE: Int = 20

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // A refresh restarts from page 0 and also stops any PlayerManager playback in progress.
        pageIndex = 0
        isRefresh = true
        presenter.loadDaVList(PAGE_SIZE, pageIndex, mExtraType)
        val player = PlayerManager.getInstance()
        if (player.isPlaying) {
            PlayerManager.getInstance().stop()
        }
    }

    override fun initPresenter() {
        // The type chosen in newInstance, sent with every page request.
        mExtraType = arguments?.getString(EXTRA_TYPE).toString()
        presenter.attachView(this)
        val contentParmas = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentParmas.setMarginStart(0)
        contentParmas.setMarginEnd(0)

        mContent.layoutParams = contentParmas

        mContent.layoutManager = LinearLayoutManager(mContext)

        mAdapter = GangUpItemAdapter(mContext)
        mContent.adapter = mAdapter
        mRefresh.setOnRefreshListener(OnRefreshListener { refreshData() })
        mRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            isRefresh = false
            presenter.loadDaVList(PAGE_SIZE, pageIndex, mExtraType)
        })
        // loadData checks this flag, so no request is made before the list, adapter and listeners
        // are set up.
        isViewInit = true
    }

    override fun resultDaVList(list: List<DavListInfoBean>?) {
        if (isRefresh) {
            mRefresh.finishRefresh()
            mContent.scrollToPosition(0)
        } else {
            mRefresh.finishLoadMore()
        }
        // A null or empty page turns off load-more; only on a refresh does it also clear the list
        // and show the empty view, so earlier items stay after an empty load-more.
        if (null == list || list.size == 0) {
            mRefresh.setEnableLoadMore(false)
            if (isRefresh) {
                mAdapter?.clearAllNotify()
                mEmptyView.visibility = View.VISIBLE
            }
            return
        }
        mEmptyView.visibility = View.GONE
        // A short page counts as the last one: 13 items with PAGE_SIZE 20 turns load-more off,
        // while a full 20 leaves it on.
        if (list.size < PAGE_SIZE) {
            mRefresh.setEnableLoadMore(false)
        } else {
            mRefresh.setEnableLoadMore(true)
        }
        if (isRefresh) {
            // Old items are dropped only on a refresh, just before the new page is added.
            mAdapter?.clearAll()
        }
        // For example, after the first refresh pageIndex becomes 1, so the next load-more asks for
        // page 1.
        pageIndex += 1
        mAdapter?.addGangUpItems(list)
        requestDaVOnLine(list)
    }

    override fun resultDaVListError(msg: String) {
        MessageToast.show(msg)
        // Both indicators are finished because either one may be running; only a failed refresh
        // empties the list.
        mRefresh.finishRefresh()
        mRefresh.finishLoadMore()
        if (isRefresh) {
            mAdapter?.clearAllNotify()
            mEmptyView.visibility = View.VISIBLE
        }
    }

    override fun resultDaVOnlineError(msg: String) {
        MessageToast.show(msg)
    }

    override fun loadData() {
        // All three must hold: views set up, fragment visible and no load done yet, so showing the
        // fragment again does not reload it.
        if (isViewInit && userVisibleHint && isFirstLoad) {
            //网络请求
            refreshData()
            isFirstLoad = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible it calls loadData, whose flags decide whether the
        // first refresh runs.
        if (isVisibleToUser) {
            loadData()
        }
    }

    fun requestDaVOnLine(list: List<DavListInfoBean>){
        // Only non-empty customerIds from the page just received are collected; when there are
        // none, no status request is sent.
        val customerIds = ArrayList<String>()
        for (item: DavListInfoBean in list) {
            if (!TextUtils.isEmpty(item.customerId)) {
                customerIds.add(item.customerId)
            }
        }
        if (customerIds.isEmpty()) {
            return
        }
        presenter.requestDaVOnline(customerIds)
    }
    /**
     * 设置用户在线状态
     */
    override fun resultDaVOnlineList(onlineStatus: HashMap<String, Int>) {
        mAdapter?.notifyUserOnline(onlineStatus)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_leisurehuts_common
    }

    companion object {

        const val EXTRA_TYPE = "extra_type"

        /**
         * Stores the type in the arguments Bundle, which initPresenter reads back.
         */
        fun newInstance(extraType: String): GangUpItemFragment {
            val args = Bundle()
            args.putString(EXTRA_TYPE, extraType)
            val fragment = GangUpItemFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
