/*
 * Shows a ranking list in a RecyclerView, fed by PersonHallListPresenter through the
 * PersonHallListContract.View callbacks. On view init it builds the adapter over the shared list
 * mPeakRankList and requests page 1 of the rank list and the hall config for this fragment's
 * position. Pull-to-refresh asks for page 1 again. updateRankView and updateError refill
 * mPeakRankList as typed rows and hand it back to the adapter, while edskinHallSelectConfig passes
 * a display value to it. newInstance should run its setters before the view is built, because the
 * adapter reads type only once.
 */
package com.cybetra.yami.ui.user.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.huancai.shuangyu.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.user.adapter.PeakLiveChildAdapter
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean
import com.cybetra.yami.ui.user.bean.PeakRankListBean
import com.cybetra.yami.ui.user.contract.PersonHallListContract
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class PeakLiveChildFragment : BaseFragment<PersonHallListPresenter>(), PersonHallListContract.View {

    /**
     * Read once, when the adapter is constructed in onInitilizeView, so a later setType does not
     * reach an existing adapter.
     */
    private var type = 0

    private var title: String = ""
    private var subTitle: String = ""

    private var firstLevelTab = 0
    /**
     * Sent as the second argument of every rank-list and hall-config request.
     */
    private var position = 0
    private var rankingType = 0


    @BindView(R.id.recyclerView)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.refreshLayout)
    @JvmField
    var refreshLayout: RefreshLayout? = null

    override fun getLayoutId(): Int {
        return com.cybetra.yami.R.layout.fragment_home_peak_live_child
    }

    /**
     * The one list the adapter shows; each update refills it in place and passes it again through
     * setNewData.
     */
    private val mPeakRankList: MutableList<PeakRankListBean> = ArrayList()
    private var mAdapter: PeakLiveChildAdapter? = null

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun loadData() {
        // Same page-1 request that onInitilizeView also issues.
        mPresenter.requestRankList(1, position)
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView?.let {
            it.layoutManager = layoutManager
        }
        mAdapter = PeakLiveChildAdapter(mPeakRankList, type)
        recyclerView?.adapter = mAdapter
        // Inside this lambda, position is the clicked item's adapter position and shadows the
        // field; the click is forwarded only when isFastClick with DEFAULT_INTERVAL returns true.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (RxUtils.isFastClick(RxUtils.DEFAULT_INTERVAL)) {
                GlideCircleTransform2.itemViewClick(mContext, view, position)
            }
        }
        mPresenter.requestRankList(1, position)
        mPresenter.requestHallConfig(1, position)
    }

    fun getType(): Int {
        return type
    }

    override fun onInitilizeViewListener() {
        super.onInitilizeViewListener()
        // Load-more is disabled because every request here asks only for page 1.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            val pageNum = 1
            mPresenter.requestRankList(pageNum, position)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            position: Int,
            type: Int,
            title: String,
            subTitle: String,
            rankingType: Int,
            firstLevelTab: Int
        ): PeakLiveChildFragment {
            val fragment = PeakLiveChildFragment()
            // position has no setter, so it is assigned directly.
            fragment.position = position
            fragment.setType(type)
            fragment.setTitle(title)
            fragment.setSubTitle(subTitle)
            fragment.setRankingType(rankingType)
            fragment.setFirstLevelTab(firstLevelTab)
            return fragment
        }
    }

    fun getFirstLevelTab(): Int {
        return firstLevelTab
    }

    fun getRankingType(): Int {
        return rankingType
    }

    fun getSubTitle(): String {
        return subTitle
    }

    fun getTitle(): String {
        return title
    }

    fun setFirstLevelTab(firstLevelTab: Int) {
        this.firstLevelTab = firstLevelTab
    }

    fun setRankingType(rankingType: Int) {
        this.rankingType = rankingType
    }

    fun setSubTitle(subTitle: String) {
        this.subTitle = subTitle
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun updateRankView(rankingList: MutableList<PeakRankListBean>) {
        refreshLayout?.finishRefresh()
        //刷新页面
        mPeakRankList.clear()
        // With more than three entries, the first becomes a header row holding the top three and
        // rows continue from index 3; ten entries give a header plus seven rows, and 50 or more
        // add a type 3 tip row. One to three entries give a header holding all of them plus a type
        // 2 tip row. An empty list gives a blank header plus the tip row.
        when {
            rankingList.size > 3 -> {
                // Entry 0 also lands in its own topHeadsRanking, and entries 1 and 2 appear only
                // inside the header.
                rankingList[0].topHeadsRanking.addAll(rankingList.subList(0, 3))
                rankingList[0].itemType = 0
                val restData = rankingList.subList(3, rankingList.size)
                mPeakRankList.add(rankingList[0])
                mPeakRankList.addAll(restData)
                if (rankingList.size >= 50) {
                    val tipBean = PeakRankListBean()
                    tipBean.itemType = 3
                    mPeakRankList.add(tipBean)
                }
            }
            rankingList.isNotEmpty() -> {
                // subList is a view, so the add below inserts the tip into rankingList itself,
                // after the header has already copied the real entries.
                val data = rankingList.subList(0, 1)
                data[0].topHeadsRanking.addAll(rankingList)
                data[0].itemType = 0
                val tipBean = PeakRankListBean()
                tipBean.itemType = 2
                data.add(1, tipBean)
                mPeakRankList.addAll(data)
            }
            else -> {
                val topHeadsData = PeakRankListBean()
                topHeadsData.itemType = 0
                val tipBean = PeakRankListBean()
                tipBean.itemType = 2
                mPeakRankList.add(0, topHeadsData)
                mPeakRankList.add(1, tipBean)
            }
        }
        mAdapter?.setNewData(mPeakRankList)
        hideLoading()
    }

    override fun updateError(message: String) {
        hideLoading()
        // On error, rows already shown are kept; only an empty list gets the blank header and tip
        // placeholder.
        if (mPeakRankList.isEmpty()) {
            val topHeadsData = PeakRankListBean()
            topHeadsData.itemType = 0
            val tipBean = PeakRankListBean()
            tipBean.itemType = 2
            mPeakRankList.add(0, topHeadsData)
            mPeakRankList.add(1, tipBean)
        }
        mAdapter?.setNewData(mPeakRankList)
        refreshLayout?.finishRefresh()
    }

    override fun edskinHallSelectConfig(data: EdskinHallSelectConfigBean?) {
        // A null config is ignored and the adapter's reward state is left unchanged.
        if (data != null) {
            mAdapter?.setRewardRankState(data.displayVal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only defers to the base implementation.
        super.onViewCreated(view, savedInstanceState)
    }

}
