/*
 * Shows a ranking list in a fragment. On view setup it builds a vertical RecyclerView whose
 * adapter shares mPeakRankList, then asks the presenter for the rank list and a display setting,
 * both with 2 and the tab position. The presenter answers through updateRankView, updateError or
 * edskinHallSelectConfig. updateRankView rebuilds mPeakRankList into a header row followed by the
 * remaining entries and hands it to the adapter. Pull-to-refresh calls loadData, which refetches
 * only the rank list, and load-more is turned off. position is private, so only newInstance can
 * set it.
 */
package com.cybetra.yami.ui.user.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.huancai.shuangyu.R
import com.cybetra.yami.common.base.BaseFragment
import com.cybetra.yami.ui.user.adapter.PeakPartyChildAdapter
import com.cybetra.yami.ui.user.bean.EdskinHallSelectConfigBean
import com.cybetra.yami.ui.user.bean.PeakRankListBean
import com.cybetra.yami.ui.user.contract.PersonHallListContract
import com.cybetra.yami.ui.user.presenter.PersonHallListPresenter

/**
 * 描述:   巅峰之约子类
 */
class PeakPartyChildFragment : BaseFragment<PersonHallListPresenter>(),
    PersonHallListContract.View {

    private var mAdapter: PeakPartyChildAdapter? = null

    var title: String = ""
    var subTitle: String = ""
    var firstLevelTab = 0
    private var position = 0
    var type = 0
    var rankingType = 0
    /**
     * Backing list given to the adapter at construction and again on every setNewData.
     * updateRankView clears and refills it, so it holds only the latest result.
     */
    private val mPeakRankList: MutableList<PeakRankListBean> = ArrayList()

    @BindView(R.id.refreshLayout)
    @JvmField
    var refreshLayout: RefreshLayout? = null

    @BindView(R.id.recyclerView)
    @JvmField
    var recyclerView: RecyclerView? = null

    override fun initPresenter() {
        presenter.attachView(this)
    }


    override fun loadData() {
        presenter.requestRankList(2, position)
    }

    override fun updateRankView(rankingList: MutableList<PeakRankListBean>) {
        refreshLayout?.finishRefresh()
        mPeakRankList.clear()
        // With more than three entries, the first entry becomes the header (itemType 0) and
        // carries entries 0 to 2 in topHeadsRanking. Rows then follow from index 3, so entries 1
        // and 2 appear only inside the header. With 10 entries the list gets the header plus 7
        // rows.
        if (rankingList.size > 3) {
            //头部巅峰标签
            rankingList[0].run {
                topHeadsRanking.addAll(rankingList.subList(0, 3))
                itemType = 0
            }
            val subList = rankingList.subList(3, rankingList.size)
            mPeakRankList.add(rankingList[0])
            //达成巅峰
            mPeakRankList.addAll(subList)
            //加入未达成巅峰
            if (rankingList.size >= 50) {
                val peakRankListBean = PeakRankListBean()
                peakRankListBean.run {
                    itemType = 3
                }
                mPeakRankList.add(peakRankListBean)
            }
        } else {
            //添加头部排行榜
            if (rankingList.isNotEmpty()) {
                // With one to three entries, the first entry is made the header holding all
                // entries, and a bean with itemType 2 is inserted after it. With 2 entries the
                // result is the header plus that itemType 2 bean.
                val subList = rankingList.subList(0, 1)
                //头部巅峰标签
                subList[0].run {
                    topHeadsRanking.addAll(rankingList)
                    itemType = 0
                }
                val peakRankListBean = PeakRankListBean()
                peakRankListBean.run {
                    itemType = 2
                }
                //添加未达成巅峰状态
                subList.add(1, peakRankListBean)
                mPeakRankList.addAll(subList)
            } else {
                //只有头部榜单 没数据
                val startData = PeakRankListBean()
                startData.run {
                    itemType = 0
                }
                mPeakRankList.add(0, startData)
                val endData = PeakRankListBean()
                endData.run {
                    itemType = 2
                }
                mPeakRankList.add(1, endData)
            }
        }
        mAdapter?.setNewData(mPeakRankList)
        hideLoading()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onInitilizeViewListener() {
        super.onInitilizeViewListener()
        refreshLayout?.run {
            setEnableLoadMore(false)
            // Refresh reuses loadData, so the display config is not requested again.
            setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun onInitilizeView() {
        super.onInitilizeView()
        val linearLayoutManager = LinearLayoutManager(mContext)
        recyclerView?.layoutManager = linearLayoutManager
        mAdapter = PeakPartyChildAdapter(mPeakRankList, type)
        recyclerView?.adapter = mAdapter
        mAdapter?.setOnItemChildClickListener { _, _, _ -> }
        // Requests go out only after mAdapter exists, because the callbacks reach it through ?.
        // calls that would do nothing while it is null.
        presenter.requestRankList(2, position)
        presenter.requestEdskinHallSelectConfig(2, position)
    }


    override fun updateError(message: String) {
        hideLoading()
        // Placeholders are added only when nothing has been loaded yet. An earlier successful list
        // stays on screen after a failed refresh.
        if (mPeakRankList.isEmpty()) {
            val startData = PeakRankListBean()
            startData.run {
                itemType = 0
            }
            mPeakRankList.add(0, startData)
            val endData = PeakRankListBean()
            endData.run {
                itemType = 2
            }
            mPeakRankList.add(1, endData)
        }
        mAdapter?.setNewData(mPeakRankList)

        refreshLayout?.finishRefresh()
    }

    override fun edskinHallSelectConfig(edskinHallSelectConfigBean: EdskinHallSelectConfigBean?) {
        // A null config leaves the adapter's current top state unchanged.
        if (edskinHallSelectConfigBean != null) {
            mAdapter?.setTopState(edskinHallSelectConfigBean.displayVal)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            position: Int,
            type: Int,
            title: String,
            subTitle: String,
            rankingType: Int, firstLevelTab: Int
        ): PeakPartyChildFragment {
            // Values are set as plain fields and no argument bundle is set, so they live only on
            // this instance.
            val fragment = PeakPartyChildFragment()
            fragment.position = position
            fragment.type = type
            fragment.title = title
            fragment.subTitle = subTitle
            fragment.rankingType = rankingType
            fragment.firstLevelTab = firstLevelTab
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return com.cybetra.yami.R.layout.fragment_home_peak_party_child
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
